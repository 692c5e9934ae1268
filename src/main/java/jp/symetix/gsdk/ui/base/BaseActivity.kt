package jp.symetix.gsdk.ui.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the SDK's activities.
 */
abstract class BaseActivity : AppCompatActivity()
