package zb

/**
 * An event posted on EventBus by the lock service and its helpers; EmptyActivity handles 3, 4
 * and 5.
 *
 * [code]: 1 a countdown tick after too many wrong tries, 2 the countdown's end, 3 take an intruder
 * photo, 4 close the overlay, 5 start the fingerprint reader.
 */
class ActionEvent(val code: Int)
