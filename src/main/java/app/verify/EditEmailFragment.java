/*
 * Screen that shows an editable email, prefilled from the "email" argument, and passes a non-empty
 * entry to its EditEmailView on submit. The EditEmailView is attached to this fragment in
 * onViewCreated and detached in onDestroyView. While it is attached, it drives the screen back
 * through showMessage, showEmptyState, showRetry and openScreen. The presenter field must be set
 * before the view is created.
 */
package app.verify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.base.BaseFragment;

import app.util2.ToastUtils;

import app.databinding.SimpleEditBinding;

import androidx.databinding.DataBindingUtil;

public class EditEmailFragment extends HiltEditEmailBase implements EditEmailPresenter{

    /**
     * Must be assigned before onViewCreated, for example through EditEmailBinder.bindView, because
     * attachPresenter and onDestroyView use it without a null check.
     */
    public EditEmailView presenter;

    public SimpleEditBinding binding;

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_email, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached before the click listener below is set, so any submit reaches
        // a presenter that already holds this view.
        attachPresenter();
        MainActivity.getActivity().updateBackNavigation(true);

        // getArguments() must be non-null here or this line throws; a missing "email" key leaves
        // the field empty.
        String email = getArguments().getString("email", "");
        binding.editText.setText(email);

        binding.button.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void onDestroyView() {
        // Detached so that a submit answered after the screen has gone does nothing.
        presenter.detachView();
        super.onDestroyView();
    }

    private void onSubmitClick(View view) {
        // Only an empty field is refused; text of spaces passes through as typed, with no trimming
        // or format check.
        if (!binding.editText.getText().toString().isEmpty()) {
            presenter.submitEmail(binding.editText.getText().toString());
        } else {
            showMessage("Please enter email id");
        }
    }


    @Override
    public void showMessage(String s) {
        // Null or empty messages are dropped rather than shown as a blank toast.
        if (!TextUtils.isEmpty(s)) {
            ToastUtils.showToast(getActivity(), s, Toast.LENGTH_LONG);
        }
    }

    /**
     * EditEmailPresenterImpl calls this when a request starts and showRetry when it ends, so the
     * two map a request's lifetime onto the base class's showError and hideError.
     */
    @Override
    public void showEmptyState() {
        showError();
    }

    @Override
    public void showRetry() {
        hideError();
    }

    @Override
    public void openScreen(BaseFragment fragment, String title, boolean addToBackStack, Bundle args, boolean clearExistingBackStack) {
        showFragment(fragment, title, addToBackStack, args, clearExistingBackStack);
    }
}
