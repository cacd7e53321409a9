package com.valdeza.qrgenerator.feature.language

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * One row of LanguageAdapter; item is the row's binding.
 */
class LanguageViewHolder(adapter: RecyclerView.Adapter<*>, val item: ViewBinding) :
    RecyclerView.ViewHolder(item.root)
