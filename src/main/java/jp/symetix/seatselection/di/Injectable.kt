/*
 * Empty marker interface; implementing it adds no members or behaviour.
 */
package jp.symetix.seatselection.di

interface Injectable
