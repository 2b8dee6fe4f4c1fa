package com.belvarex.doorlock.screenlock.ui.component.pass

/**
 * The set-up screens' name for the lock-type chooser, which is [LockOptionActivity]: their "reset"
 * goes back to choosing the lock type.
 */
typealias ChooseLockActivity = LockOptionActivity
