/*
 * Combines seven constraint controllers into one verdict per work item and reports it to an
 * optional listener. Callers set the tracked specs with replaceTrackedWorkSpecs, and the
 * controllers then call back onConstraintMet or onConstraintNotMet. Met reports are re-checked
 * against every controller through areConstraintsMet before the listener hears of them. Every
 * method synchronizes on one lock.
 */
package app.constraints

import androidx.work.Logger
import androidx.work.impl.constraints.WorkConstraintsCallback
import androidx.work.impl.constraints.controllers.BatteryChargingController
import androidx.work.impl.constraints.controllers.BatteryNotLowController
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.controllers.NetworkConnectedController
import androidx.work.impl.constraints.controllers.NetworkMeteredController
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController
import androidx.work.impl.constraints.controllers.StorageNotLowController
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.model.WorkSpec

/**
 * Dispatches tracked [WorkSpec]s to [ConstraintController]s.
 */
class WorkSpecConstraintsTracker(
    trackers: Trackers,
    @JvmField val listener: WorkConstraintsCallback?
) : ConstraintController.OnConstraintUpdatedCallback {

    /**
     * Array order decides which controller areConstraintsMet logs, because its search stops at the
     * first controller that constrains an id. The unchecked cast lets the loops treat the
     * differently typed controllers alike. Four of them share the network state tracker.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val controllers = arrayOf(
        BatteryChargingController(trackers.batteryChargingTracker),
        BatteryNotLowController(trackers.batteryNotLowTracker),
        StorageNotLowController(trackers.storageNotLowTracker),
        NetworkNotRoamingController(trackers.networkStateTracker),
        NetworkConnectedController(trackers.networkStateTracker),
        NetworkMeteredController(trackers.networkStateTracker),
        NetworkUnmeteredController(trackers.networkStateTracker)) as Array<ConstraintController<Any?>>

    /**
     * JVM monitors are reentrant, so onConstraintMet can call areConstraintsMet while it already
     * holds this lock.
     */
    @JvmField
    val lock = Any()

    /**
     * Replaces the set of tracked [WorkSpec]s.
     *
     * @param workSpecs The [Iterable] of [WorkSpec]s to track.
     */
    fun replaceTrackedWorkSpecs(workSpecs: Iterable<WorkSpec>) {
        // The steps run in three passes: detach all controllers, replace every set, then reattach
        // all. Doing replace and reattach one controller at a time could let a controller call
        // back while later ones still hold the old specs, so the check would run against a mix.
        synchronized(lock) {
            // Remove ourselves as a listener.
            for (controller in controllers) {
                // Setting the callback updates only controllers that are attached.
                if (controller.callback != null) {
                    controller.callback = null
                }
            }
            for (controller in controllers) {
                // Every controller receives the same Iterable, so it must be possible to iterate
                // it repeatedly.
                controller.replace(workSpecs)
            }
            for (controller in controllers) {
                if (controller.callback !== this) {
                    controller.callback = this
                }
            }
        }
    }

    /**
     * One controller reporting met says nothing about the others, so each spec is checked again
     * against all of them. For example, given [A, B] where the storage controller still constrains
     * B, the listener receives only [A]. An empty list is still delivered.
     */
    override fun onConstraintMet(workSpecs: List<WorkSpec>) {
        synchronized(lock) {
            val constraintsMet = ArrayList<WorkSpec>()
            for (workSpec in workSpecs) {
                if (areConstraintsMet(workSpec.id)) {
                    constraintsMet.add(workSpec)
                }
            }
            for (metWork in constraintsMet) {
                Logger.get()
                    .debug(ConstraintsLogTag.tag, "Constraints met for $metWork")
            }
            if (listener != null) {
                listener.onAllConstraintsMet(constraintsMet)
            }
        }
    }

    /**
     * The list is forwarded unfiltered because one unmet constraint is enough to block a spec.
     */
    override fun onConstraintNotMet(workSpecs: List<WorkSpec>) {
        synchronized(lock) {
            if (listener != null) {
                listener.onAllConstraintsNotMet(workSpecs)
            }
        }
    }

    /**
     * @param workSpecId to check constraints for
     * @return a `boolean` indicating whether all constraints are met or not.
     */
    fun areConstraintsMet(workSpecId: String): Boolean {
        // Returns true only when no controller reports the id as constrained. The variable holds
        // the first controller that does.
        synchronized(lock) {
            var unconstrainedController: ConstraintController<*>? = null
            for (controller in controllers) {
                if (controller.isWorkSpecConstrained(workSpecId)) {
                    unconstrainedController = controller
                    break
                }
            }
            if (unconstrainedController != null) {
                Logger.get().debug(ConstraintsLogTag.tag,
                    "Work $workSpecId constrained by ${unconstrainedController.javaClass.simpleName}")
            }
            return unconstrainedController == null
        }
    }

    /**
     * Resets the [WorkSpecConstraintsTracker] and stops tracking all [WorkSpec]s.
     */
    fun reset() {
        // This method does not clear the listener.
        synchronized(lock) {
            for (controller in controllers) {
                controller.reset()
            }
        }
    }
}
