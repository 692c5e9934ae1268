/*
 * Empty abstract base for RecyclerView adapters with any view holder type.
 */
package jp.symetix.seatselection.ui.base

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T : RecyclerView.ViewHolder>() : RecyclerView.Adapter<T>()
