/*
 * Sends an okio ByteString as an OkHttp request body: length is its byte count, content type may
 * be null, and writing emits every byte.
 */
package okhttp3

import okio.BufferedSink
import okio.ByteString

class ByteStringRequestBody(private val byteString: ByteString,
                            private val contentType: MediaType?) : RequestBody(){

        override fun contentLength(): Long {
            return byteString.size.toLong()
        }

        override fun contentType(): MediaType? {
            return contentType
        }

        override fun writeTo(sink: BufferedSink) {
            sink.write(byteString)
        }
}
