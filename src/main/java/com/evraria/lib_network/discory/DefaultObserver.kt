package com.evraria.lib_network.discory

/**
 * Receives the outcome of AndroidObservable.subscribe: the parsed body, or the failure's message.
 */
abstract class DefaultObserver<T> {
    abstract fun onSuccess(response: T)
    abstract fun onError(message: String?)
}
