package com.zalvinix.app.chat;

import android.view.View;

import androidx.fragment.app.Fragment;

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
}
