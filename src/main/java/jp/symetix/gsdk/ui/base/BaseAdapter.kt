/*
 * Abstract RecyclerView adapter base, generic in view holder type, declaring no members.
 */
package jp.symetix.gsdk.ui.base

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {

}
