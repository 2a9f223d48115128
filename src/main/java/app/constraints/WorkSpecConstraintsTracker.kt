package app.constraints

import controllers.BatteryChargingController
import controllers.BatteryNotLowController
import controllers.ConstraintController
import controllers.NetworkConnectedController
import controllers.NetworkMeteredController
import controllers.NetworkStateController
import controllers.NetworkUnmeteredController
import controllers.StorageNotLowController
import logger.Logger
import tracking.ConstraintTrackers
import work.WorkSpec

/**
 * Dispatches tracked [WorkSpec]s to [ConstraintController]s.
 */
class WorkSpecConstraintsTracker(
    trackers: ConstraintTrackers,
    @JvmField val listener: ConstraintsListener?
) : ConstraintController.Listener {

    /**
     * The unchecked cast lets every controller be driven through one element type. The four
     * network controllers share the one network tracker.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val controllers = arrayOf(
        BatteryChargingController(trackers.batteryCharging),
        BatteryNotLowController(trackers.batteryNotLow),
        StorageNotLowController(trackers.storageNotLow),
        NetworkStateController(trackers.network),
        NetworkConnectedController(trackers.network),
        NetworkMeteredController(trackers.network),
        NetworkUnmeteredController(trackers.network)) as Array<ConstraintController<Any?>>

    @JvmField
    val lock = Any()

    /**
     * Replaces the set of tracked [WorkSpec]s.
     *
     * @param workSpecs The [Iterable] of [WorkSpec]s to track.
     */
    fun replaceTrackedWorkSpecs(workSpecs: Iterable<WorkSpec>) {
        // Controllers are detached first and reattached only after every one holds the new set, so
        // no callback reaches this tracker during the swap.
        synchronized(lock) {
            // Remove ourselves as a listener.
            for (controller in controllers) {
                // The handler check means updateHandler runs only for controllers that are
                // attached.
                if (controller.handler != null) {
                    controller.handler = null
                    controller.updateHandler(null, controller.currentValue)
                }
            }
            for (controller in controllers) {
                controller.replaceWorkSpecs(workSpecs)
            }
            for (controller in controllers) {
                // The identity check skips controllers already pointing here, so a repeat call
                // does not notify them again.
                if (controller.handler !== this) {
                    controller.handler = this
                    controller.updateHandler(this, controller.currentValue)
                }
            }
        }
    }

    /**
     * Only work specs whose every constraint is met are passed on. An empty result is still
     * delivered to the listener.
     */
    override fun onConstraintsChanged(workSpecs: ArrayList<WorkSpec>) {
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
                listener.onConstraintsMet(constraintsMet)
            }
        }
    }

    override fun onConstraintsUnmet(workSpecs: ArrayList<WorkSpec>) {
        synchronized(lock) {
            if (listener != null) {
                listener.onConstraintsUnmet(workSpecs)
            }
        }
    }

    /**
     * @param workSpecId to check constraints for
     * @return a `boolean` indicating whether all constraints are met or not.
     */
    fun areConstraintsMet(workSpecId: String): Boolean {
        synchronized(lock) {
            var unconstrainedController: ConstraintController<*>? = null
            for (controller in controllers) {
                val currentValue = controller.currentValue
                // A controller with no current value never blocks work, and it blocks only the
                // work ids it matches.
                if (currentValue != null && controller.isConstrained(currentValue) &&
                    controller.matchingWorkSpecIds.contains(workSpecId)) {
                    unconstrainedController = controller
                    break
                }
            }
            if (unconstrainedController != null) {
                Logger.get().debug(ConstraintsLogTag.tag,
                    "Work $workSpecId constrained by ${unconstrainedController.javaClass.simpleName}")
            }
            // True when no controller constrains the id, including ids that no controller tracks.
            return unconstrainedController == null
        }
    }

    /**
     * Resets the [WorkSpecConstraintsTracker] and stops tracking all [WorkSpec]s.
     */
    fun reset() {
        synchronized(lock) {
            for (controller in controllers) {
                // Controllers with nothing tracked are skipped, so remove runs only on those that
                // had tracked work.
                if (controller.trackedWorkSpecs.isNotEmpty()) {
                    controller.trackedWorkSpecs.clear()
                    controller.tracker.remove(controller)
                }
            }
        }
    }
}
