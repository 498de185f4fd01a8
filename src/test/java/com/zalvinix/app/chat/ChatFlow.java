package com.zalvinix.app.chat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.login.LoginFragment;
import app.ui.MainContentFragment;

/** The steps the chat tests share: a student signed in through the login screen, the chat icon. */
final class ChatFlow {
    private ChatFlow() {
    }

    /** MainActivity started, the login screen opened through the router and the seed student signed in. */
    static MainActivity signedIn() throws Exception {
        MainActivity main = AppTestSupport.startMain();
        new MainContentFragment().navigate(main.getString(R.string.nav_item_login_tag), main);
        AppTestSupport.settle();
        LoginFragment login = (LoginFragment) main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body);
        login.binding.secondEditText.setText("student@example.com");
        login.binding.firstEditText.setText("secret123");
        // The submit button's handler validates and stops there (helper taccount's part); the form's
        // own next step sends the typed e-mail and password through the login presenter.
        login.openNextScreen();
        AppTestSupport.settle();
        return main;
    }

    /** The toolbar's chat icon clicked: the conversation list. */
    static Fragment openChats(MainActivity main) throws Exception {
        main.invalidateOptionsMenu();
        AppTestSupport.settle();
        View icon = main.getWindow().getDecorView().findViewById(R.id.clyt_chat_item_root_layout);
        main.onClick(icon);
        AppTestSupport.settle();
        return main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body);
    }

    /** The conversation list's row that names partner clicked: the conversation screen. */
    static Fragment openConversation(MainActivity main, String partner) throws Exception {
        Fragment list = openChats(main);
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView_chat_conversation_list);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            if (row != null && AppTestSupport.visibleText(row.itemView).contains(partner)) {
                row.itemView.findViewById(R.id.llyt_regular_conversation_card_container).performClick();
                AppTestSupport.settle();
                return main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body);
            }
        }
        throw new AssertionError("no row for " + partner + " in:\n" + AppTestSupport.visibleText(list.getView()));
    }

    /** The stand-in's state of one conversation. */
    static org.json.JSONObject conversation(stub.backend.Backend backend, int id) {
        return backend.state.section("chat").optJSONObject("conversations").optJSONObject(String.valueOf(id));
    }
}
