package com.zalvinix.app.chat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

/** The steps the chat tests share (signed in through account.SignIn): the chat icon, a conversation. */
final class ChatFlow {
    private ChatFlow() {
    }

    /** The toolbar's chat icon tapped: the conversation list. */
    static Fragment openChats(MainActivity main) throws Exception {
        View icon = main.getWindow().getDecorView().findViewById(R.id.clyt_chat_item_root_layout);
        if (icon == null || !icon.isShown()) throw new AssertionError("the toolbar shows no chat icon");
        AppTestSupport.tap(icon.findViewById(R.id.img_icon));
        return main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body);
    }

    /** The conversation list's row that names partner tapped (on the name): the conversation screen. */
    static Fragment openConversation(MainActivity main, String partner) throws Exception {
        Fragment list = openChats(main);
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView_chat_conversation_list);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            if (row != null && AppTestSupport.visibleText(row.itemView).contains(partner)) {
                AppTestSupport.tapText(row.itemView, partner);
                return main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body);
            }
        }
        throw new AssertionError("no row for " + partner + " in:\n" + AppTestSupport.visibleText(list.getView()));
    }

    /** The stand-in's state of one conversation. */
    static org.json.JSONObject conversation(stub.backend.Backend backend, int id) {
        return backend.state.section("chat").optJSONObject("conversations").optJSONObject(String.valueOf(id));
    }

    /**
     * The device's part: the service MainActivity started (WebSocketService) is created, and the
     * test waits until its socket is open at the stand-in.
     */
    static void startSocketService() throws Exception {
        android.content.Intent started;
        android.content.Intent socket = null;
        org.robolectric.shadows.ShadowApplication device = shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        while ((started = device.getNextStartedService()) != null) {
            if (started.getComponent() != null && started.getComponent().getClassName().equals(com.zalvinix.app.services.WebSocketService.class.getName())) {
                socket = started;
            }
        }
        if (socket == null) {
            throw new AssertionError("MainActivity started no WebSocketService");
        }
        org.robolectric.Robolectric.buildService(com.zalvinix.app.services.WebSocketService.class, socket).create().startCommand(0, 1);
        for (int i = 0; i < 100 && new org.json.JSONObject(employer("socket_connections", "")).getJSONObject("data").getInt("count") == 0; i++) {
            AppTestSupport.settle();
        }
    }

    /** The employer's side of the stand-in: POST /stub/chat/<action> with a form body. */
    static String employer(String action, String form) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("https://app.jobportal.example/stub/chat/" + action).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The text of the latest toast (the app's toasts carry their own view, txt_toast). */
    static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : String.valueOf(((android.widget.TextView) toast.getView().findViewById(R.id.txt_toast)).getText());
    }

    /**
     * The device's file picker: the picker the screen started answers with a file of the app's
     * cache holding content, named name.
     */
    static java.io.File pick(MainActivity main, String name, String content) throws Exception {
        java.io.File file = new java.io.File(main.getCacheDir(), name);
        java.nio.file.Files.write(file.toPath(), content.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        android.content.Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(picker, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(file)));
        AppTestSupport.settle();
        return file;
    }
}
