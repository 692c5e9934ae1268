package jp.symetix.seatselection.protocol

/** Marker for the various navigator implementations
 * @see EventNavigatorProtocol
 */
interface Navigator
