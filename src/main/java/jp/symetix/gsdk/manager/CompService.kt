/*
 * Declares CompService as a class with no fields, methods or constructor parameters.
 */
package jp.symetix.gsdk.manager

class CompService {

}
