/*
 * Shows the about page. The layout is given to the Fragment constructor, and once the view exists
 * the installed version name is read from the package manager and formatted into the about_version
 * text.
 */
package app.core;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelsarel.android.aiqrcode.R;

/** The about page: the app's name and version. */
public final class AboutFragment extends Fragment {

    public AboutFragment() {
        super(R.layout.fragment_about);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        String version;
        try {
            version = requireContext().getPackageManager()
                    .getPackageInfo(requireContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        ((TextView) view.findViewById(R.id.about_version)).setText(getString(R.string.about_version, version));
    }
}
