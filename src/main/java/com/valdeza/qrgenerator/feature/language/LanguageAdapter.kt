/*
 * Shows Language entries in a RecyclerView, with one inflated ItemLanguageBinding row per entry
 * showing the flag image, name and a checked or unchecked icon. setData replaces the whole list
 * and redraws every row. A row click goes to a ClickDispatcher, which is given the tapped Language
 * and this adapter as a LanguageSelector.
 */
package com.valdeza.qrgenerator.feature.language

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.dev.watermark.R
import app.dev.watermark.databinding.ItemLanguageBinding
import app.dev.watermark.screen.ai_logo.ClickDispatcher

import language.LanguageSelector

abstract class LanguageAdapter : RecyclerView.Adapter<LanguageViewHolder>() {
    val dataSet: ArrayList<Language> by lazy {
        arrayListOf()
    }

    private var mRecyclerView: RecyclerView? = null
    private var onClick: ((Language) -> Unit)? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item = holder.item as ItemLanguageBinding
        val language = dataSet[position]
        // A concrete subclass must also implement LanguageSelector, or this cast throws
        // ClassCastException the first time a row is bound.
        val selector = this as LanguageSelector
        item.ivLanguage.setImageResource(language.res)
        item.tvLanguage.text = language.country
        // The icon is read from isSelected only at bind time, so after flipping the flag the row
        // must be rebound (for example through setData) before the change shows.
        item.ivChecked.setImageResource(if (language.isSelected) R.drawable.ic_checked_24 else R.drawable.ic_uncheck_24)
        item.root.setOnClickListener(ClickDispatcher(3, language, selector))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val item = ItemLanguageBinding.inflate(inflater, parent, false)
        return LanguageViewHolder(this, item)
    }

    fun setData(list: ArrayList<Language>) {
        dataSet.clear()
        dataSet.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }
}
