/*
 * Loads a remote JSON config once per call and acts on it inside Volley's response callback, so
 * nothing happens until the request finishes. The more-apps link and two script strings are saved
 * through SharedPrefs. The served version is then compared with the installed versionName by
 * isNewer, and an update dialog is built when the served one is higher. The keys are read in a
 * fixed order and each read throws JSONException when its key is absent, so a missing key leaves
 * any earlier values saved and skips every later step.
 */
package com.telsatia.new_games.all_games.config;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.telsatia.new_games.all_games.Constant.Constant;
import com.telsatia.new_games.all_games.R;
import com.telsatia.new_games.all_games.util.SharedPrefs;
import com.telsatia.new_games.all_games.util.Utils;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class AppConfig {
    private static final String TAG ="AppConfig";
    /**
     * Fetches the remote config on every call, stores the more-apps link and both scripts, then
     * shows an update dialog when the served version is newer than the installed one.
     */
    public static void getConfigData(final Activity activity){
        // A new request queue is created on every call and stopped once its answer is in.
        RequestQueue queue = Volley.newRequestQueue(activity);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                Constant.APP_CONFIG_URL,
                null,response -> {
            // The queue serves only this one request, so it is stopped as soon as the answer
            // arrives; the error callback stops it as well.
            queue.stop();
            try {
                // Any missing key from here on jumps to the JSONException handler. For example, if
                // "js_scripts" is absent, the link is already saved but the scripts and the update
                // check are skipped.
                JSONObject appConfig=response.getJSONObject("app_config");
                String more_apps_link=appConfig.getString(Utils.MORE_APPS_LINK);
                SharedPrefs.saveMoreAppsLink(activity,more_apps_link);

                JSONObject scripts_js=appConfig.getJSONObject("js_scripts");
                String first_script=scripts_js.getString("first_script");
                String second_script=scripts_js.getString("second_script");
                SharedPrefs.saveScript(activity, Utils.FIRST_SCRIPT,first_script);
                SharedPrefs.saveScript(activity, Utils.SECOND_SCRIPT,second_script);

                JSONObject update=appConfig.getJSONObject("update");
                String data_version=update.getString("app_version");
                boolean can_close=update.getBoolean("enable_update_close");
                String msg=update.getString("update_msg");
                try {
                    // Reads this app's own package, so the versionName compared is the one
                    // currently installed.
                    PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                    String version = pInfo.versionName;
                    // Only a served version above the installed one shows the dialog.
                    if (isNewer(data_version, version)){
                        //show update version
                        Dialog updateDialog=new Dialog(activity, R.style.MyAlertDialogTheme);
                        updateDialog.setContentView(R.layout.update_available_dialog);
                        // A transparent window background means only what the
                        // update_available_dialog layout draws is visible, not the default dialog
                        // frame.
                        updateDialog.getWindow().setBackgroundDrawable(
                                new ColorDrawable(Color.TRANSPARENT));
                        // Back presses and outside touches cannot dismiss the dialog; only
                        // later_btn can, and only while it is visible.
                        updateDialog.setCancelable(false);
                        // Tapping update calls Utils.rateApp but leaves the dialog open.
                        updateDialog.findViewById(R.id.update_btn).setOnClickListener(v->{
                            Utils.rateApp(activity);
                        });
                        TextView msg_tv=updateDialog.findViewById(R.id.msg_tv);
                        msg_tv.setText(msg);

                        updateDialog.findViewById(R.id.later_btn).setOnClickListener(v->{
                            updateDialog.dismiss();
                        });
                        // With later_btn hidden and cancelling disabled, nothing in this code can
                        // dismiss the dialog.
                        if (!can_close){
                            updateDialog.findViewById(R.id.later_btn).setVisibility(View.GONE);
                        }

                        updateDialog.show();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    Toasty.error(activity,"Error has occurred").show();
                    e.printStackTrace();
                }


            } catch (JSONException e) {
                // Anything saved before the failing key stays saved; no dialog is shown.
                e.printStackTrace();
            }
        }, error -> {
            queue.stop();
            // Failures are only logged, and SharedPrefs keeps whatever a previous successful call
            // stored.
            Log.d("AppConfigData","error"+error.getMessage());

        });

        // Enqueuing returns at once; both callbacks run later.
        queue.add(request);
    }

    /**
     * Compares dotted versions part by part, so "1.10" is above "1.9" and "1.0.1" above "1.0".
     * Versions that are not plain numbers count as newer whenever they differ.
     */
    private static boolean isNewer(String served, String installed) {
        // The dot is escaped because split takes a regular expression.
        String[] a = served.split("\\."), b = installed.split("\\.");
        try {
            for (int i = 0; i < Math.max(a.length, b.length); i++) {
                // A missing part counts as 0, so "1.0" and "1.0.0" compare equal. For served
                // "1.10" against installed "1.9", part 0 gives 1 == 1 and part 1 gives 10 > 9, so
                // the result is true.
                int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
                int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
                if (x != y) return x > y;
            }
            // Every part matched, so the served version is not newer.
            return false;
        } catch (NumberFormatException e) {
            // An empty part, as in "1..2", also fails parseInt and ends up here; "1.2-beta"
            // against "1.2" returns true.
            return !served.equals(installed);
        }
    }
}
