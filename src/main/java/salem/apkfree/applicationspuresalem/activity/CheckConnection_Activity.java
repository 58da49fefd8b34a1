/*
 * Shows the no-connection screen; tapping its retry card restarts the app flow at Splash_Activity
 * with a slide-left transition.
 */
package salem.apkfree.applicationspuresalem.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

import salem.apkfree.applicationspuresalem.R;

public class CheckConnection_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_connection);

        CardView button_check_start = findViewById(R.id.btn_try_again);

        button_check_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Retrying relaunches Splash_Activity rather than testing the network here, and
                // finish() drops this screen from the back stack so back does not return to it.
                Intent intent = new Intent(CheckConnection_Activity.this, Splash_Activity.class);
                startActivity(intent);
                Animatoo.animateSlideLeft(CheckConnection_Activity.this);
                finish();
            }
        });
    }

}
