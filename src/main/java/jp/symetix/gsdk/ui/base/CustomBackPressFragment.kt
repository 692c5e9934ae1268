package jp.symetix.gsdk.ui.base

interface CustomBackPressFragment {
    fun onBackPressed() : Boolean
}
