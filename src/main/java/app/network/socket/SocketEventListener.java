package app.network.socket;

import okhttp3.Response;

import okio.ByteString;

/**
 * Base listener for socket events; every callback is a no-op unless overridden.
 */
public abstract class SocketEventListener {

    public void onOpen(Response response) {

    }

    public void onTextMessage(String text)  {
    }

    public void onBinaryMessage(ByteString bytes)  {
    }


    public void onCancel()  {
    }

    public void onClosed(int code, String reason) {
    }

    public void onClosing(int code, String reason) {
    }

    /**
     * Every callback ignores its event unless overridden, so a subclass that skips onFailure drops
     * failures without notice.
     */
    public void onFailure(Throwable t, Response response) {
    }

}
