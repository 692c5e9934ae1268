/*
 * Declares an empty class with no members, state or behavior.
 */
package jp.symetix.seatselection.manager

class CompService
