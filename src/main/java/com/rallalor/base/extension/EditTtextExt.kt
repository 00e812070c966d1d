/*
 * Turns an EditText's edits into a cold Flow of strings: each collection attaches its own
 * TextWatcher that sends the new text on every change and detaches it when collection ends.
 */
package com.rallalor.base.extension

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * EditText文本变化的Flow
 */
fun EditText.textChangeFlow(): Flow<String> =
    callbackFlow {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.run {
                    // trySend never suspends; if the flow's buffer is full, this text is dropped.
                    trySend(toString())
                }
            }
        }
        addTextChangedListener(textWatcher)
        awaitClose {
            this@textChangeFlow.removeTextChangedListener(textWatcher)
        }
    }
