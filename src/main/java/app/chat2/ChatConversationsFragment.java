/*
 * Shows the chat conversation list as the passive half of a presenter pair: lifecycle steps, list,
 * tab and error-layout taps and EventBus events go to the injected ChatPresenter, which calls back
 * through the ChatView methods to fill the adapter and switch layouts. The presenter is attached
 * in onCreateView and detached in onDestroyView, and the bus subscription runs from onStart to
 * onStop. The binding, adapter and presenter must all be set before onViewCreated builds the list.
 */
package app.chat2;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.lists.models.chat.ChatConversationListItemModel;
import com.zalvinix.app.utils.wrappers.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.chat.list.ChatConversationViewHolder;
import app.chat4.ChatConversationAdapter;
import app.databinding.MainListBinding;
import app.base.BaseFragment;
import app.events.MessageEvent;
import app.events.SocketEventMessage;
import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;
import app.util3.AppIntentUtils;
import app.util3.DialogHelper;
import app.util3.ImageLoader;
import app.util3.ViewHelper;

public class ChatConversationsFragment extends InjectableFragment implements ChatView,
        ChatConversationViewHolder.ChatConversationListener {

    /**
     * All five fields are public and start null. The injected ones are assigned from outside, and
     * binding is set in onCreateView, so no view method may run before that.
     */
    public MainListBinding binding;
    public ChatConversationAdapter chatAdapter;
    public DialogHelper dialogHelper;
    public ViewHelper eventHelper;
    public ChatPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Attach data binding here
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_chat_conversations, container, false);
        // Attaching after inflation means any view method the presenter calls while attaching
        // already finds binding set. presenter must be non-null here or this throws a
        // NullPointerException.
        attachPresenter();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SocketEventMessage socketEventMessage) {
        // Runs on the main thread because of ThreadMode.MAIN, and only the chat id string of the
        // socket event reaches the presenter.
        presenter.onChatOpened(socketEventMessage.getChatId());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so both onEvent handlers fire only while the fragment
        // is started. EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
        try {
            // The hamburger badge is hidden only when hasOfferBadge is false. Any exception in
            // this block is logged under stackTraceLogKey and onStart still completes.
            if (!MainActivity.getActivity().hasOfferBadge) {
                MainActivity.getActivity().showNotificationBadge = false;
                MainActivity.getActivity().hamburgerBadge.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    @Override
    public void onStop() {
        // Unregistering first stops bus events from reaching the presenter after it is told the
        // view stopped.
        EventBus.getDefault().unregister(this);
        presenter.onViewStopped();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list and adapter are wired before the presenter reads arguments, so data it pushes
        // in response lands in an attached adapter. getArguments is null when the fragment was
        // created without a Bundle.
        setupRecyclerView();
        presenter.onArgumentsRead(getArguments());
    }

    private void setupRecyclerView() {
        binding.listView.setLayoutManager(new LinearLayoutManagerWrapper(getContext()));
        chatAdapter.attachScrollListener(binding.listView);
        binding.listView.setAdapter(chatAdapter);
        // The cast and lookups require the activity to hold a Toolbar with id toolbar containing
        // an ImageView chatOnlinePresence; otherwise this line throws.
        final ImageView onlinePresence = (ImageView) ((Toolbar) MainActivity.getActivity().findViewById(R.id.toolbar)).findViewById(R.id.chatOnlinePresence);
        onlinePresence.setVisibility(View.GONE);
        setupListeners();
    }

    private void setupListeners() {
        // Taps on errorLayout reach presenter.onBrowseClicked and adapter load-more requests reach
        // presenter.onRefresh, both through the click methods further down.
        binding.errorLayout.setOnClickListener(this::onBrowseClick);
        chatAdapter.setLoadMoreListener(this::onRefreshClick);
        chatAdapter.setItemListener(this);
        showUnreadTab();
        // Of the three callbacks only onTabSelected has a body. It passes tab.getPosition() to onTabSelected and ignores
        // a null tab.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    presenter.onTabSelected(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void updateChatsCount(int chats) {
        chatAdapter.updateCount(chats);
    }

    @Override
    public void hideKeyboard() {
        // Here hideKeyboard shows the shimmer placeholder over topLayout, and onSessionExpired
        // below hides it again with the same layouts and host activity.
        showShimmer(binding.topLayout, binding.shimmerLayout, getHostActivity());
    }

    @Override
    public void scrollToPosition(int selectedItem) {
        chatAdapter.setSelectedItem(selectedItem);
        binding.listView.smoothScrollToPosition(selectedItem);
    }

    @Override
    public void updateChatsBadge(int chats) {
        chatAdapter.updateUnreadCount(chats);
    }

    @Override
    public void openMainTab(boolean onlyMain) {
        MainActivity.getActivity().updateBackNavigation(false);
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    public final void onTrainingAdClick(String trainingUrl, View view) {
        AnalyticsHelper.logEvent(getContext(), "chatConversation_trainingsAd_click");
        AppIntentUtils.openUrlInBrowser(trainingUrl, getContext(), -1);
    }

    public final void onRefreshClick() {
        presenter.onRefresh();
    }

    public final void onBrowseClick(View view) {
        presenter.onBrowseClicked();
    }

    @Override
    public void setTabsVisibility(int visibility) {
        binding.tabLayout.setVisibility(visibility);
    }

    @Override
    public void showLoadingMore() {
        // Loading more is shown as an extra progress row in the adapter, which hideLoadingMore
        // removes again.
        chatAdapter.addProgressItem();
    }

    @Override
    public void setProgressVisibility(int visibility) {
        // Each visibility setter drives one layout: progress sets contentLayout, empty sets
        // bottomLayout and list sets emptyLayout. The int is a View constant such as View.VISIBLE
        // or View.GONE.
        binding.contentLayout.setVisibility(visibility);
    }

    @Override
    public void setEmptyVisibility(int visibility) {
        binding.bottomLayout.setVisibility(visibility);
    }

    @Override
    public void showEmptyMessage(String message, String buttonText) {
        final TextView no_chats_view = (TextView) binding.bottomLayout.findViewById(R.id.txt_no_chats_message);
        final TextView browse_internships_view = (TextView) binding.bottomLayout.findViewById(R.id.txt_browse_internships);
        no_chats_view.setText(message);
        browse_internships_view.setText(buttonText);
    }

    @Override
    public void setListVisibility(int visibility) {
        binding.emptyLayout.setVisibility(visibility);
    }

    @Override
    public void showTrainingAd(String trainingAdImage, String trainingAdUrl) {
        // TextUtils.isEmpty treats null as empty, so both strings must be non-empty to show the
        // ad. With an image but a null url, loading and the analytics event are skipped, and the
        // click listener below is set either way.
        if (!TextUtils.isEmpty(trainingAdImage) && !TextUtils.isEmpty(trainingAdUrl)) {
            binding.emptyStateLayout.setVisibility(View.VISIBLE);
            ImageLoader.loadImageWithShimmerFade(getContext(), binding.logoImage, Uri.parse(trainingAdImage), binding.pagingShimmer, null);
            AnalyticsHelper.logScreenView("chatConversation_trainingsAd_shown", getContext());
        }
        binding.logoImage.setOnClickListener((v) -> onTrainingAdClick(trainingAdUrl, v));
    }

    @Override
    public void showDialog(String message, DialogInterface.OnClickListener positiveListener) {
        dialogHelper.showMessageDialog(message, positiveListener);
    }

    @Override
    public void openScreen(BaseFragment fragment, String tag, boolean addToBackStack, Bundle data, boolean replace) {
        showFragment(fragment, tag, addToBackStack, data, replace);
    }

    @Override
    public void onSessionExpired() {
        hideShimmer(binding.topLayout, binding.shimmerLayout, getHostActivity());
    }

    @Override
    public void hideLoadingMore() {
        chatAdapter.removeProgressItem();
    }

    @Override
    public void onChatOpen(int position) {
        presenter.onPageChanged(position);
    }

    @Override
    public void onChatReject(int position) {
        // Reject and accept both go to onUnreadFilterChanged with the adapter position as the
        // second argument; the flag is false for reject and true for accept.
        presenter.onUnreadFilterChanged(false, position);
    }

    @Override
    public void onChatAccept(int position) {
        presenter.onUnreadFilterChanged(true, position);
    }

    @Override
    public void showMessage(String s) {
        ToastUtils.showToast(getContext(), s, Toast.LENGTH_LONG);
    }

    @Override
    public void clearChats() {
        chatAdapter.resetLoading();
    }

    @Override
    public void showEmptyState() {
        // showEmptyState delegates to the inherited showError, and showRetry below delegates to
        // hideError.
        showError();
    }

    @Override
    public void showRetry() {
        hideError();
    }

    @Override
    public void showChats(ArrayList<ChatConversationListItemModel> chats) {
        chatAdapter.setChatItems(chats);
    }

    @Override
    public void showUnreadTab() {
        // With AppConstants.selectedPosition equal to 4 the tab reads Unread(4). The count comes
        // from that shared static, not from a parameter.
        String unreadTitle = "Unread(" + AppConstants.selectedPosition + ")";
        // getTabAt returns null when tabLayout has fewer than two tabs, and requireNonNull then
        // throws a NullPointerException.
        Objects.requireNonNull(binding.tabLayout.getTabAt(1)).setText(unreadTitle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        presenter.onChatEvent(event);
    }
}
