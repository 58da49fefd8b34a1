package salem.apkfree.applicationspuresalem.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import salem.apkfree.applicationspuresalem.R;

/**
 * Shows the privacy policy (text_privacy_policy). Start_Activity stays under it, so the toolbar's
 * back and home buttons both return there.
 */
public class PrivacyPolicy_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        findViewById(R.id.btn_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_home).setOnClickListener(v -> onBackPressed());
    }
}
