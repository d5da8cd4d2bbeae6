package cz.obrirel.nativesharedutils.http;

/**
 * Makes the OkHttp request that NativeHttpRequest uses unless another factory is set.
 */
public class DefaultHttpRequestInstanceFactory implements NativeHttpRequest.HttpRequestInstanceFactory {

    @Override
    public IHttpRequest createInstance(IHttpRequestCallbacks callbacks) {
        return new DefaultHttpRequest(callbacks);
    }
}
