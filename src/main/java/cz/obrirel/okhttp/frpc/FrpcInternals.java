package cz.obrirel.okhttp.frpc;

/**
 * Constants of the FRPC binary protocol shared by the encoder and decoder.
 */
final class FrpcInternals {

    /**
     * Every message starts with 0xCA 0x11 and the protocol version, here 2.1 (the version with the
     * null type 0x60). The decoder checks the 0xCA and skips the three bytes after it.
     */
    static final byte[] MAGIC_NUMBER = {(byte) 0xCA, 0x11, 0x02, 0x01};

    private FrpcInternals() {
    }
}
