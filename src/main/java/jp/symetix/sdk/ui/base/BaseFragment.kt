package jp.symetix.sdk.ui.base

import androidx.fragment.app.Fragment

/**
 * The base SDK's screens.
 */
open class BaseFragment : Fragment()
