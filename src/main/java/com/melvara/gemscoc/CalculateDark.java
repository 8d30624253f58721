/*
 * Turns an amount typed by the user into a gem cost and shows it as a whole number. onCreate
 * starts the ad SDK, inflates the layout, pins a banner to the bottom of the top-level layout and
 * wires the button. Each press reads the stored field, runs calculate over paired range and gem
 * tables, and writes the result text. Amounts larger than storagemax are split up recursively.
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

public class CalculateDark extends AppCompatActivity {
    /**
     * Stored as a field so that the click listener reads the current text on every press.
     */
    EditText e;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.showAd(this);
        // This has to run before the findViewById calls below, because they look up views in this
        // inflated layout.
        setContentView(R.layout.activity_calculate_dark);
        RelativeLayout mainLayout = findViewById(R.id.mainLayout); // your top-level layout
        Banner startAppBanner = new Banner(getApplicationContext());
        RelativeLayout.LayoutParams bannerParameters =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mainLayout.addView(startAppBanner, bannerParameters);
        Button b = findViewById(R.id.button4);

        e = findViewById(R.id.editText2);


        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartAppAd.showAd(getApplicationContext());
                String ins = e.getText().toString();
                // Empty input only shows a prompt. Any other text goes straight to
                // Integer.parseInt.
                if(ins.length()>0) {
                    double result = calculate(Integer.parseInt(ins));
                    // Math.round has already made the value whole, so this cast only drops a zero
                    // fraction.
                    int fin_result = (int) result;
                    Toast.makeText(getApplicationContext(),"Please CHECK after 10 Min.. ",Toast.LENGTH_LONG).show();
                    TextView resultText = findViewById(R.id.textView6);
                    resultText.setText("Required Gems : "+fin_result);


                }
                else{
                    Toast.makeText(getApplicationContext(),"Please Enter Value..",Toast.LENGTH_LONG).show();
                }
            }
            });

    }
     // Interpolates the gem cost linearly between the range steps; amounts above one full storage are split up
     double calculate(int resources){
        // The two arrays are paired: an amount equal to ranges[i] costs exactly gems[i], so 10
        // costs 5 and 100 costs 25.
        int ranges[]={1,10,100,1000,10000,100000};
        int gems[]={1,5,25,125,600,3000};
        int storagemax=8001000;

        if(resources==0)
            return 0;
        // Takes the first step at or above the amount. For 50 this is the segment 10..100, giving
        // (50-10)/(90/20.0)+5 = 13.89, which rounds to 14.
        for(int i=1;i<=ranges.length-1;i++){
            if(resources<=ranges[i])
                return (Math.round(((double)(resources-ranges[i-1]))/((double)(ranges[i]-ranges[i-1])/(gems[i]-gems[i-1]))+gems[i-1]));
        }
        // Past 100000 the last segment is extended, so 1,000,000 gives 990000/37.5+600 = 27000.
        // Past storagemax, the integer quotient counts whole storages: 16,002,001 becomes
        // calculate(1)+2*calculate(8001000) = 1+2*213693 = 427387.
        if(resources<=storagemax)
            return (Math.round(((double)(resources-ranges[ranges.length-2]))/((double)(ranges[ranges.length-1]-ranges[ranges.length-2])/(gems[gems.length-1]-gems[gems.length-2]))+gems[gems.length-2]));
        else
        return calculate(resources%storagemax)+(Math.floor((resources)/storagemax)*calculate(storagemax));


    }
    @Override
    public void onBackPressed() {
        // Lets the ad SDK handle the back press before the activity's default back handling runs.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }
}
