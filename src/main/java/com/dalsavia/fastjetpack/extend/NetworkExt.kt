/*
 * Extensions for OkHttp: one sets a builder's TLS socket factory from the platform's default trust
 * manager, and two wrap a file path or a plain string as multipart form parts.
 */
package com.dalsavia.fastjetpack.extend

import java.io.File
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody

/**
 * 使用系统默认的https证书校验
 */
fun OkHttpClient.Builder.ignoreSSLVerify(): OkHttpClient.Builder {
    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    // A null KeyStore makes the factory use the system's default trusted certificates.
    trustManagerFactory.init(null as KeyStore?)
    // first() throws NoSuchElementException if the factory returns no X509TrustManager.
    val trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
    val sslContext = SSLContext.getInstance("SSL")
    sslContext.init(null, arrayOf(trustManager), SecureRandom())
    // use the platform default trust manager for this builder
    val sslSocketFactory = sslContext.socketFactory
    // OkHttp takes the same trust manager along with the factory so it can validate certificate
    // chains with it.
    sslSocketFactory(sslSocketFactory, trustManager)
    return this
}

fun String.toFileFormPart(key: String = "file", fileName: String? = null): MultipartBody.Part {
    val file = File(this)
    val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
    // The whole file is sent as the body, and the part's filename falls back to the last path
    // segment, e.g. "/sdcard/a.jpg" gives "a.jpg".
    return MultipartBody.Part.createFormData(key, fileName ?: file.name, requestFile)
}

fun String.toStringFormPart(key: String):MultipartBody.Part {
    return MultipartBody.Part.createFormData(key,this)
}
