/*
 * Tests OkHttpRx.callFrpc against a loopback HttpServer whose /rpc handler records the raw request
 * body and Content-Type and replies with the bytes each test placed in answer beforehand. The frpc
 * helper builds those replies from the same four leading bytes the request header carries, a type
 * byte, then body bytes written with the member and double extensions. The first case checks the
 * call header byte by byte and decodes the trailing parameters with FrpcDecoder; the second checks
 * that a reply of another type comes back as a result carrying status and statusMessage.
 */
package cz.obrirel.okhttp.rx

import com.sun.net.httpserver.HttpServer
import cz.obrirel.okhttp.frpc.FrpcDecoder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An FRPC call to a server on loopback: the request is encoded as a method call, the answer and
 * a fault are decoded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OkHttpRxTest {

    private lateinit var server: HttpServer
    private lateinit var url: String
    /**
     * Written by the handler thread, read after blockingGet returns.
     */
    private var request = ByteArray(0)
    private var contentType: String? = null
    /**
     * Set by each test before its call; the handler sends whatever it holds at request time.
     */
    private var answer = ByteArray(0)

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/rpc") { exchange ->
            request = exchange.requestBody.readBytes()
            contentType = exchange.requestHeaders.getFirst("Content-Type")
            // The fixed length equals answer.size, so the client reads exactly the canned bytes.
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.write(answer)
            exchange.close()
        }
        server.start()
        // Built after start, once the chosen port is known.
        url = "http://127.0.0.1:${server.address.port}/rpc"
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun callIsEncodedAndAnswerDecoded() {
        answer = frpc(0x70) {
            write(0x50); write(2)
            member("status"); write(0x38); write(200)
            member("mark"); write(0x58); write(2); double(14.4); double(50.1)
        }

        // blockingGet waits for the call to finish, so request and contentType are already stored
        // when the assertions run.
        val result = OkHttpRx.callFrpc(url, "getDescription", hashMapOf<String, Any>("id" to 1234L, "lang" to "cs")).blockingGet()

        assertEquals("application/x-frpc", contentType)
        val method = "getDescription".toByteArray()
        // For "getDescription" the name is 14 bytes, so 20 bytes are compared; copyOf pads a
        // shorter request with zeros, which then fails the comparison.
        assertArrayEquals(byteArrayOf(0xCA.toByte(), 0x11, 0x02, 0x01, 0x68, method.size.toByte()) + method, request.copyOf(6 + method.size))
        // The parameter struct that follows the call header decodes back to what was sent.
        val params = FrpcDecoder.decode(ByteArrayInputStream(request, 6 + method.size, request.size))
        // Starts at byte 20 here; ByteArrayInputStream caps the too-large length at the array's
        // end.
        assertEquals(1234L, params.getLong("id"))
        assertEquals("cs", params.getString("lang"))

        assertEquals(200L, result.getLong("status"))
        // Zero delta demands an exact match, which holds because the double helper writes all
        // eight bytes of the value.
        assertEquals(50.1, result.getArray("mark").getDouble(1), 0.0)
    }

    @Test
    fun faultIsDecodedAsStatus() {
        answer = frpc(0x78) {
            write(0x39); write(0x94); write(0x01)
            write(0x20); write(9); write("Not found".toByteArray())
        }

        // Here the params argument is a plain Int; the asserted fields come from the reply.
        val result = OkHttpRx.callFrpc(url, "getDescription", 1).blockingGet()

        assertEquals(404L, result.getLong("status"))
        assertEquals("Not found", result.getString("statusMessage"))
    }

    /**
     * Four fixed bytes, then the type byte, then whatever the body lambda writes.
     */
    private fun frpc(type: Int, body: ByteArrayOutputStream.() -> Unit): ByteArray =
        ByteArrayOutputStream().apply {
            write(byteArrayOf(0xCA.toByte(), 0x11, 0x02, 0x01))
            write(type)
            body()
        }.toByteArray()

    private fun ByteArrayOutputStream.member(name: String) {
        // write(Int) keeps only the low 8 bits, and name.length counts chars, so this matches the
        // bytes only for ASCII names under 256 characters.
        write(name.length)
        write(name.toByteArray())
    }

    private fun ByteArrayOutputStream.double(value: Double) {
        write(0x18)
        // Eight bytes in little-endian order, after the tag byte above.
        write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array())
    }
}
