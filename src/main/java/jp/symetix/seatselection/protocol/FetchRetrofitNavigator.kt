package jp.symetix.seatselection.protocol

import retrofit2.Retrofit

/** Provides the [Retrofit] instance navigator */
fun interface FetchRetrofitNavigator : Navigator {
    /**
     * Return the [Retrofit] instance to use
     */
    fun fetchRetrofit(): Retrofit
}
