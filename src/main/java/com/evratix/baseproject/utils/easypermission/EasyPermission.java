/*
 * Asks for runtime permissions through a chain: with makes a request, addPermission collects names
 * in order and skips duplicates, and request finishes it. If every permission is already held, the
 * listener gets onGrant at once. Otherwise a RequestFragment with no view is committed to the
 * activity; it launches the system dialog in its onCreate and, on the answer, removes itself and
 * reports onGrant from a fresh check of each permission. onCancel is sent only when the fragment
 * cannot be added.
 */
package com.evratix.baseproject.utils.easypermission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evratix.thinksnsplus.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Asks for runtime permissions: {@code EasyPermission.with(activity).addPermission(..).request(listener)}.
 * Permissions already held are answered at once; the others are asked of the user through the
 * system dialog, and the listener gets what Android then holds for each.
 */
public class EasyPermission {

    private static final String FRAGMENT_TAG = "easy_permission_request";

    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private EasyPermission(Activity activity) {
        mActivity = activity;
    }

    public static EasyPermission with(Activity activity) {
        return new EasyPermission(activity);
    }

    public EasyPermission addPermission(String permission) {
        if (!mPermissions.contains(permission)) {
            mPermissions.add(permission);
        }
        return this;
    }

    public void request(PermissionRequestListener listener) {
        Map<String, GrantResult> results = currentResults(mActivity, mPermissions);
        // An empty permission list has no DENIED value, so it goes to onGrant at once with an
        // empty map.
        if (!results.containsValue(GrantResult.DENIED)) {
            listener.onGrant(results);
            return;
        }
        // Only a FragmentActivity can host the request fragment, and one that is finishing is not
        // asked.
        if (!(mActivity instanceof FragmentActivity) || mActivity.isFinishing()) {
            listener.onCancel(mActivity.getString(R.string.tip_permission_request_cancel));
            return;
        }
        FragmentManager fragmentManager = ((FragmentActivity) mActivity).getSupportFragmentManager();
        // A commit after the state was saved would throw, so the request is cancelled instead.
        if (fragmentManager.isStateSaved()) {
            listener.onCancel(mActivity.getString(R.string.tip_permission_request_cancel));
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.mPermissions = mPermissions.toArray(new String[0]);
        fragment.mListener = listener;
        // commitNow runs the fragment's onCreate before it returns, so the two fields set above
        // are there when the dialog launches. They are plain fields, not arguments, so a fragment
        // recreated by the system has neither of them.
        fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
    }

    private static Map<String, GrantResult> currentResults(Activity activity, List<String> permissions) {
        Map<String, GrantResult> results = new LinkedHashMap<>();
        for (String permission : permissions) {
            boolean held = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            results.put(permission, held ? GrantResult.GRANT : GrantResult.DENIED);
        }
        return results;
    }

    /**
     * A fragment without a view that makes the system request and removes itself when answered.
     */
    public static class RequestFragment extends Fragment {

        private String[] mPermissions;
        private PermissionRequestListener mListener;

        /**
         * registerForActivityResult must be called before the fragment is created, which is why
         * this is a field initializer. The granted map it gets is ignored, and the state is read
         * again in onAnswered.
         */
        private final ActivityResultLauncher<String[]> mLauncher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), granted -> onAnswered());

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mListener == null || mPermissions == null) {
                // Made again by the system after the activity was; nobody waits for this answer.
                remove();
                return;
            }
            mLauncher.launch(mPermissions);
        }

        private void onAnswered() {
            // The listener is taken and cleared before removal, so any later call finds null and
            // reports nothing twice.
            PermissionRequestListener listener = mListener;
            mListener = null;
            Activity activity = getActivity();
            remove();
            if (listener != null && activity != null) {
                // Results come from checkSelfPermission at this moment, so each value is what
                // Android holds now, not only what the dialog returned.
                listener.onGrant(currentResults(activity, Arrays.asList(mPermissions)));
            }
        }

        private void remove() {
            // After the state is saved the fragment is left in place; if it is recreated later,
            // onCreate finds no listener and removes it then.
            if (isAdded() && !getParentFragmentManager().isStateSaved()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
