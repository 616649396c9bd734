package com.gallafen.parent.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// ── Generic Observer that wraps a lambda ─────────────────────────────────────
//
// LiveData.observe() requires Observer<T>. This wrapper lets you pass a plain
// lambda instead of an object implementation — reducing boilerplate at call sites.
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any Observer that wraps the same lambda, so a second wrapper around one lambda
     * matches the first.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * Hashes the wrapped lambda, so wrappers that compare equal also hash equal.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
