/*
 * Declares SessionManager as a class with no fields, methods or parameters.
 */
package jp.symetix.gsdk.manager

class SessionManager {

}
