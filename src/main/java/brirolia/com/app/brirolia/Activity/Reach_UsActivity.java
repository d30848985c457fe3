/*
 * Offers ways to reach the school: web, phone and an email placeholder. Each contact card, its
 * layout and its text all route to one shared onClick. The call entries open a dialog whose two
 * number views are bound to the same onClick. Those bindings let a tap on either number place a
 * direct call once call permission is granted, or ask for it otherwise. The back key and the top
 * image both start a new InfoActivity and finish this screen.
 */
package brirolia.com.app.brirolia.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import brirolia.com.app.brirolia.R;

public class Reach_UsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * cd_callFirst and cd_callSecond belong to the call dialog and are assigned only in
     * callDialog.
     */
    private CardView card_reachUsEmail, card_reachUsWeb, card_reachUsCall, cd_callFirst, cd_callSecond;
    private LinearLayout ll_reachUsEmail, ll_reachUsWeb, ll_reachUsCall;
    private TextView tv_reachUsCallFirst, tv_reachUsCallSecond, tv_reachUsEmail, tv_reachUsWeb;
    private ImageView iv_reachus;

    /**
     * These fields are also filled in callDialog, and each new dialog replaces the previous
     * references.
     */
    private LinearLayout ll_callFirst, ll_callSecond;
    private TextView tv_callFirst, tv_callsecond;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reach__us);

        iv_reachus = (ImageView) findViewById(R.id.iv_reachus);

        ll_reachUsEmail = (LinearLayout) findViewById(R.id.ll_reachUsEmail);
        tv_reachUsEmail = (TextView) findViewById(R.id.tv_reachUsEmail);
        card_reachUsEmail = (CardView) findViewById(R.id.card_reachUsEmail);

        ll_reachUsWeb = (LinearLayout) findViewById(R.id.ll_reachUsWeb);
        tv_reachUsWeb = (TextView) findViewById(R.id.tv_reachUsWeb);
        card_reachUsWeb = (CardView) findViewById(R.id.card_reachUsWeb);

        ll_reachUsCall = (LinearLayout) findViewById(R.id.ll_reachUsCall);
        tv_reachUsCallFirst = (TextView) findViewById(R.id.tv_reachUsCallFirst);
        card_reachUsCall = (CardView) findViewById(R.id.card_reachUsCall);

        // The second number has only this text view on the main screen. It opens the same call
        // dialog as the first.
        tv_reachUsCallSecond = (TextView) findViewById(R.id.tv_reachUsCallSecond);


        iv_reachus.setOnClickListener(this);

        ll_reachUsEmail.setOnClickListener(this);
        tv_reachUsEmail.setOnClickListener(this);
        card_reachUsEmail.setOnClickListener(this);

        ll_reachUsWeb.setOnClickListener(this);
        tv_reachUsWeb.setOnClickListener(this);
        card_reachUsWeb.setOnClickListener(this);


        ll_reachUsCall.setOnClickListener(this);
        tv_reachUsCallFirst.setOnClickListener(this);
        card_reachUsCall.setOnClickListener(this);
        tv_reachUsCallSecond.setOnClickListener(this);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(Reach_UsActivity.this, InfoActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {

        // Several views map to the same action, so a tap anywhere on a card, its layout or its
        // text does the same thing.
        switch (v.getId()) {
            case R.id.iv_reachus:
                startActivity(new Intent(Reach_UsActivity.this, InfoActivity.class));
                finish();
                break;

            // The email entries show only a toast. sendEmail is not reached from any case.
            case R.id.ll_reachUsEmail:
                showToast("Comming Soon...");

                break;

            case R.id.tv_reachUsEmail:
                showToast("Comming Soon...");

                break;

            case R.id.card_reachUsEmail:
                showToast("Comming Soon...");

                break;
            case R.id.ll_reachUsWeb:
                sendWeb("http://www.school.example/");
                break;

            case R.id.tv_reachUsWeb:
                sendWeb("http://www.school.example/");
                break;

            case R.id.card_reachUsWeb:
                sendWeb("http://www.school.example/");
                break;

            case R.id.ll_reachUsCall:
                callDialog();
                break;

            case R.id.tv_reachUsCallFirst:
                callDialog();
                break;

            case R.id.card_reachUsCall:
                callDialog();
                break;

            case R.id.tv_reachUsCallSecond:
                callDialog();
                break;


            // The number cases fire only from views inside the call dialog, because only
            // callDialog binds them.
            case R.id.ll_callFirst:
                sendNumber("022000000001");
                break;

            case R.id.tv_callFirst:
                sendNumber("022000000001");
                break;

            case R.id.cd_callFirst:
                sendNumber("022000000001");
                break;

            case R.id.ll_callSecond:
                sendNumber("02200000002");
                break;

            case R.id.tv_callsecond:
                sendNumber("02200000002");
                break;

            case R.id.cd_callSecond:
                sendNumber("02200000002");
                break;

        }
    }

    private void showToast(String message) {
        Toast.makeText(Reach_UsActivity.this, message, Toast.LENGTH_LONG).show();
    }

    private void sendNumber(String number) {
        // ACTION_CALL dials directly without a confirmation screen, so the platform requires
        // CALL_PHONE to be granted at run time.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + number));

        // Without the call permission, only ask for it; the call is not placed
        if (ActivityCompat.checkSelfPermission(Reach_UsActivity.this,Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(Reach_UsActivity.this,new String[]{Manifest.permission.CALL_PHONE,Manifest.permission.ACCESS_COARSE_LOCATION},101);
        }else {
            startActivity(intent);
        }
    }

    /**
     * Each call builds and shows a new dialog and rebinds the number fields to its views. The
     * dialog reference stays local, and no step here dismisses it after a number is chosen.
     */
    private void callDialog() {

        View view = LayoutInflater.from(Reach_UsActivity.this).inflate(R.layout.callus, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(Reach_UsActivity.this);
        builder.setView(view);


        ll_callFirst = (LinearLayout) view.findViewById(R.id.ll_callFirst);
        tv_callFirst = (TextView) view.findViewById(R.id.tv_callFirst);
        cd_callFirst = (CardView) view.findViewById(R.id.cd_callFirst);

        ll_callSecond = (LinearLayout) view.findViewById(R.id.ll_callSecond);
        tv_callsecond = (TextView) view.findViewById(R.id.tv_callsecond);
        cd_callSecond = (CardView) view.findViewById(R.id.cd_callSecond);

        // Binding the dialog's views to this activity routes their taps to the number cases in
        // onClick.
        ll_callFirst.setOnClickListener(this);
        tv_callFirst.setOnClickListener(this);
        cd_callFirst.setOnClickListener(this);

        ll_callSecond.setOnClickListener(this);
        tv_callsecond.setOnClickListener(this);
        cd_callSecond.setOnClickListener(this);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * The URL is handed to whatever installed app handles ACTION_VIEW for it.
     */
    private void sendWeb(String url) {

        Intent web = new Intent(Intent.ACTION_VIEW);
        web.setData(Uri.parse(url));
        startActivity(web);

    }

    /**
     * EXTRA_EMAIL takes an array of addresses, so a single recipient is wrapped.
     */
    private void sendEmail(String toemailId) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{toemailId});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Subject text here...");
        intent.putExtra(Intent.EXTRA_TEXT, "Body of the content here...");
        intent.putExtra(Intent.EXTRA_CC, "hr@company.example");
        intent.setType("text/html");
        // setPackage limits the send to the app with this package name, even though a chooser is
        // wrapped around it.
        intent.setPackage("com.google.android.gm");
        startActivity(Intent.createChooser(intent, "Send mail"));

    }

}
