/*
 * Acts as the hub screen, with images that open the other pages, a share sheet, the login screen
 * or an enquiry dialog. The screens opened from here finish this activity and later start a new
 * InfoActivity on their way back, but login leaves it running. The enquiry flow runs in order:
 * showEnquriy inflates the dialog and binds its fields and submit button to this listener. onClick
 * then routes the submit to validationCheckEnquiry, which copies the fields into dataClass, checks
 * them one by one and closes the dialog when all pass and a connection exists.
 */
package brirolia.com.app.brirolia.Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import brirolia.com.app.brirolia.DataClass;
import brirolia.com.app.brirolia.InterentConnetionCheck.CheckInterentConnection;
import brirolia.com.app.brirolia.R;

public class InfoActivity extends AppCompatActivity implements View.OnClickListener
{

    private static final String TAG = "InfoActivity";
    /**
     * Each image is bound to this activity's onClick in onCreate.
     */
    private ImageView imageView_enquiry, imageView_share, imageView_login, imageView_features, imageView_aboutus, imageView_reachus, imageView_howtouse;
    /**
     * bt_enquirySubmit lives in the dialog layout and is assigned only when showEnquriy runs.
     * bt_retry is never bound here.
     */
    private Button bt_enquirySubmit, bt_retry;
    /**
     * alertDialog holds the enquiry dialog that is currently open. Both the close image and a
     * successful submit close it through this field.
     */
    AlertDialog alertDialog;
    AlertDialog.Builder dialog;

    /**
     * These fields are rebound to the new dialog's views each time showEnquriy runs, so they are
     * null until the first enquiry is opened.
     */
    private EditText ed_enquirySubject, ed_enquiryMobileN, ed_enquiryEmail, ed_enquiryName, ed_enquiryComment, ed_enquiryClass;


    String emailPattern = "[a-zA-Z0-9._-]+@([a-zA-Z0-9-]+\\.)+[a-zA-Z]+";
    DataClass dataClass;

    boolean result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        dataClass = new DataClass();

        result = CheckInterentConnection.checkConnection(InfoActivity.this);

        imageView_enquiry = (ImageView) findViewById(R.id.imageView_enquiry);
        imageView_share = (ImageView) findViewById(R.id.imageView_share);
        imageView_login = (ImageView) findViewById(R.id.imageView_login);
        imageView_features = (ImageView) findViewById(R.id.imageView_features);
        imageView_aboutus = (ImageView) findViewById(R.id.imageView_aboutus);
        imageView_reachus = (ImageView) findViewById(R.id.imageView_reachus);
        imageView_howtouse = (ImageView)findViewById(R.id.imageView_howtouse);


        imageView_enquiry.setOnClickListener(this);
        imageView_share.setOnClickListener(this);
        imageView_login.setOnClickListener(this);
        imageView_howtouse.setOnClickListener(this);
        imageView_reachus.setOnClickListener(this);
        imageView_aboutus.setOnClickListener(this);
        imageView_features.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        // The submit case is reached only because showEnquriy registers this activity as the
        // submit button's listener.
        switch (view.getId()) {

            case R.id.imageView_enquiry:
                showEnquriy();
                break;

            case R.id.imageView_share:
                shareLink();
                break;

            case R.id.imageView_aboutus:
                startActivity( new Intent(InfoActivity.this,AboutUsActivity.class));
                finish();
                break;

            case R.id.imageView_features:
                startActivity( new Intent(InfoActivity.this,FeaturesActivity.class));
                finish();
                break;

            case R.id.imageView_login:
                showLogin();
                break;

            case R.id.imageView_howtouse:
                startActivity( new Intent(InfoActivity.this,HowtoUseActivity.class));
                finish();
                break;

            case R.id.imageView_reachus:
                startActivity( new Intent(InfoActivity.this,Reach_UsActivity.class));
                finish();
                break;

            case R.id.bt_enquirySubmit:

                validationCheckEnquiry();
                break;

        }

    }

    private void showLogin() {
        // The connection is checked again at tap time rather than reusing the result stored in
        // onCreate, which could be stale.
        if (CheckInterentConnection.checkConnection(InfoActivity.this)) {
            startActivity(new Intent(InfoActivity.this, LoginActivity.class));
        } else {
            showToast("No Interent Connection");
        }
    }

    /**
     * Any exception thrown while the chooser is being built or started is only logged, and the
     * user stays on this screen.
     */
    private void shareLink() {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "My application name");
            String app_url = "\nLet me recommend you this application\n\n";
            app_url += "https://play.google.com/store/apps/details?id=com.example.schoolapp&hl=en \n\n";
            share.putExtra(Intent.EXTRA_TEXT, app_url);
            startActivity(Intent.createChooser(share, "choose one"));

        } catch (Exception e) {
            Log.d(TAG, "Exception of Share >>>>>>>>>>>   " + e);
        }
    }

    /**
     * The checks run in order, and the first failing one sets an error on its field and ends the
     * method, so only one error shows per tap. For example, with a name and an email of "x" but an
     * empty mobile number, the mobile-required error appears. The invalid-email error shows only
     * on a later tap, once every required field is filled.
     */
    private void validationCheckEnquiry()
    {

        // The fields come from the dialog. The submit button exists only inside that dialog, so
        // showEnquriy has always bound them before this runs.
        dataClass.setName(ed_enquiryName.getText().toString().trim());
        // The enquiry form does not bind a class field
        dataClass.setClassName(ed_enquiryClass != null ? ed_enquiryClass.getText().toString().trim() : "");
        dataClass.setEmail(ed_enquiryEmail.getText().toString().trim());
        dataClass.setMobileN(ed_enquiryMobileN.getText().toString().trim());
        dataClass.setSubject(ed_enquirySubject.getText().toString().trim());
        dataClass.setComment(ed_enquiryComment.getText().toString().trim());


        if (TextUtils.isEmpty(dataClass.getName())) {
            ed_enquiryName.setError("Name should be Required");
        } else if (TextUtils.isEmpty(dataClass.getEmail())) {
            ed_enquiryEmail.setError("Email should be Required");
        } else if (TextUtils.isEmpty(dataClass.getMobileN())) {
            ed_enquiryMobileN.setError("Mobile Number is Required");
        } else if (TextUtils.isEmpty(dataClass.getComment())) {
            ed_enquiryComment.setError("comment should be Required");
        } else if (!dataClass.getEmail().matches(emailPattern)) {
            ed_enquiryEmail.setError("Email is Invalid");
        } else if (dataClass.getMobileN().length() != 10) {
            ed_enquiryMobileN.setError("Mobile number should be minimum 10 digit");
        } else if (!isValidMobile(dataClass.getMobileN())) {
            ed_enquiryMobileN.setError("Invalid Mobile Number");
        } else {
            // On success the data stays only in dataClass. The user gets a toast and the dialog is
            // closed.
            if (CheckInterentConnection.checkConnection(InfoActivity.this)) {
                showToast("Connected");

                alertDialog.cancel();
                alertDialog.dismiss();
            } else {
                showToast("No Interent Connction");
            }
        }
    }

    private void showToast(String message) {

        Toast.makeText(InfoActivity.this, message, Toast.LENGTH_LONG).show();
    }

    private void showEnquriy() {
        // A new view is inflated on each call, so the edit-text fields point at the latest dialog.
        // The null root means the view has no parent until the dialog attaches it.
        View view = LayoutInflater.from(InfoActivity.this).inflate(R.layout.enquiry_form, null);
        dialog = new AlertDialog.Builder(InfoActivity.this);
        dialog.setView(view);
        // Back and outside taps do not close the dialog. Only the close image or a submit that
        // passes every check closes it.
        dialog.setCancelable(false);

        ed_enquiryName = (EditText) view.findViewById(R.id.ed_enquiryName);
        ed_enquiryEmail = (EditText) view.findViewById(R.id.ed_enquiryEmail);
        ed_enquiryMobileN = (EditText) view.findViewById(R.id.ed_enquiryMobileN);
        ed_enquirySubject = (EditText) view.findViewById(R.id.ed_enquirySubject);
        ed_enquiryComment = (EditText) view.findViewById(R.id.ed_enquiryComment);


        ImageView iv_enquiryClose = (ImageView) view.findViewById(R.id.iv_enquiryClose);

        bt_enquirySubmit = (Button) view.findViewById(R.id.bt_enquirySubmit);
        bt_enquirySubmit.setOnClickListener(this);


        alertDialog = dialog.create();
        alertDialog.show();


        iv_enquiryClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                alertDialog.cancel();
            }
        });


    }

    /**
     * The whole string, not just part of it, must match the platform phone pattern.
     */
    private boolean isValidMobile(String mobN) {
        return Patterns.PHONE.matcher(mobN).matches();
    }


}
