/*
 * Converts a remaining time, entered as any mix of minutes, hours and days in three fields, into a
 * gem count. onCreate starts the ad SDK, inflates the layout, keeps the result view, adds a bottom
 * banner and looks up the three inputs. On each press the handler shows an ad, then picks one of
 * seven branches according to which fields contain text. It parses only those fields, adds their
 * weighted values and writes the total. If all three fields are empty, it shows a prompt instead.
 */
package com.melvara.gemscoc;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class CalculateTime extends AppCompatActivity {
    /**
     * The three inputs are minutes, hours and days in that order. They are kept as fields so that
     * the listener reads them on each press.
     */
    EditText mn,hr,dy;
    TextView resultText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.showAd(this);
        setContentView(R.layout.activity_calculate_time);
        RelativeLayout mainLayout = findViewById(R.id.mainLayout); // your top-level layout
        // Looked up once here and reused by every branch of the click handler.
        resultText= findViewById(R.id.textView6);
        Banner startAppBanner = new Banner(getApplicationContext());
        RelativeLayout.LayoutParams bannerParameters =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mainLayout.addView(startAppBanner, bannerParameters);
        // The IDs do not follow the field order: mn uses editText3, hr uses editText and dy uses
        // editText2.
        mn = findViewById(R.id.editText3);
        hr = findViewById(R.id.editText);
        dy = findViewById(R.id.editText2);

        Button bn = findViewById(R.id.button4);

        // One gem per minute, 20 per hour, 260 per day
        bn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartAppAd.showAd(getApplicationContext());
                int total;
                // This toast appears whenever at least one field has text. It comes before any
                // parsing, and the result text follows afterward.
                if(mn.getText().length()>0||hr.getText().length()>0||dy.getText().length()>0)
                    Toast.makeText(getApplicationContext(),"Please CHECK after 10 Min.. ",Toast.LENGTH_LONG).show();
                // Each branch tests all three fields, so exactly one branch matches for each
                // combination, and an empty field counts as zero. A lone minutes value is used as
                // the total without change.
                if(mn.getText().length()>0&&hr.getText().length()<=0&&dy.getText().length()<=0) {
                    total=Integer.parseInt(mn.getText().toString());
                    resultText.setText("Required Gems : "+total);
                }
                else if(mn.getText().length()<=0&&hr.getText().length()>0&&dy.getText().length()<=0) {
                    // 3 hours gives 3*20 = 60.
                    total=Integer.parseInt(hr.getText().toString())*20;
                    resultText.setText("Required Gems : "+total);
                }
                else if(mn.getText().length()<=0&&hr.getText().length()<=0&&dy.getText().length()>0) {
                    // 2 days gives 2*260 = 520.
                    total=Integer.parseInt(dy.getText().toString())*260;
                    resultText.setText("Required Gems : "+total);
                }
                else if(mn.getText().length()>0&&hr.getText().length()>0&&dy.getText().length()<=0) {
                    int min=Integer.parseInt(mn.getText().toString());
                    int hour=Integer.parseInt(hr.getText().toString());
                    total=min+hour*20;
                    resultText.setText("Required Gems : "+total);
                }
                else if(mn.getText().length()<=0&&hr.getText().length()>0&&dy.getText().length()>0) {
                    int day=Integer.parseInt(dy.getText().toString());
                    int hour=Integer.parseInt(hr.getText().toString());
                    total=day*260+hour*20;
                    resultText.setText("Required Gems : "+total);
                }
                else if(mn.getText().length()>0&&hr.getText().length()<=0&&dy.getText().length()>0) {
                    int day=Integer.parseInt(dy.getText().toString());
                    int min=Integer.parseInt(mn.getText().toString());
                    total=day*260+min;
                    resultText.setText("Required Gems : "+total);
                }
                else if(mn.getText().length()>0&&hr.getText().length()>0&&dy.getText().length()>0){
                    int min=Integer.parseInt(mn.getText().toString());
                    int hour=Integer.parseInt(hr.getText().toString());
                    int day=Integer.parseInt(dy.getText().toString());
                    total=min+hour*20+day*260;
                    resultText.setText("Required Gems : "+total);}
                else
                    Toast.makeText(getApplicationContext(),"Please Enter Value",Toast.LENGTH_LONG).show();
            }
        });
    }
    @Override
    public void onBackPressed() {
        // The ad SDK handles the back press first, and then the activity's default back behaviour
        // runs.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }
}
