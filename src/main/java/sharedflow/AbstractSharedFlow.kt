/*
 * Hands out and reclaims subscriber slots for a shared flow, keeping them in a growable array
 * guarded by the object's own lock. allocateSlot creates the array lazily, grows it when full, and
 * scans round from nextSlotIndex until a slot's allocateLocked accepts. freeSlot releases a slot
 * under the lock, then resumes the returned continuations.
 */
package sharedflow

abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    var slots: Array<S?>? = null // guarded by this

    var nextSlotIndex = 0
    var subscriberCount = 0

    abstract fun createSlot(): S
    abstract fun createSlotArray(): Array<AbstractSharedFlowSlot<*>?>

    fun allocateSlot(): S = synchronized(this) {
        val slots = slots.let {
            when {
                it == null -> (createSlotArray() as Array<S?>).also { slots = it }
                // When every entry is taken, the array doubles: with 2 slots and 2 subscribers,
                // the copy has 4, and the new entries start null.
                subscriberCount >= it.size -> it.copyOf(it.size * 2).also { slots = it }
                else -> it
            }
        }
        var index = nextSlotIndex
        var slot: S
        while (true) {
            slot = slots[index] ?: createSlot().also { slots[index] = it }
            index++
            if (index >= slots.size) index = 0
            // The index wraps to 0 before this check, so a scan that starts mid-array still
            // reaches the earlier slots.
            if ((slot as AbstractSharedFlowSlot<Any>).allocateLocked(this)) break // break when found and allocated free slot
        }
        nextSlotIndex = index
        subscriberCount++
        slot
    }

    fun freeSlot(slot: S) {
        val resumes = synchronized(this) {
            subscriberCount--
            if (subscriberCount == 0) nextSlotIndex = 0
            (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
        // released continuations are resumed outside the lock
        for (continuation in resumes) {
            continuation?.resumeWith(Result.success(Unit))
        }
    }
}
