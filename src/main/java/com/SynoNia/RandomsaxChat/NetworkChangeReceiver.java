/*
 * Reacts to broadcasts by checking connectivity and, when CheckN.isNetworkConnected reports no
 * connection, shows a modal alert whose OK button checks again.
 */
package com.SynoNia.RandomsaxChat;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Broadcasts without extras are ignored.
        if(intent.getExtras()!=null){
            checkNetwork(context);
        }
    }

    public void checkNetwork(Context context){
        if(!CheckN.isNetworkConnected(context)){
            displayAlert(context,  "Error", "No Internet Connection Please Try Again....!!");
        }

    }

    /**
     * The alert cannot be dismissed by back or outside taps. OK rechecks first, so if still
     * offline a new alert opens before this one is cancelled.
     */
    public void displayAlert(final Context context, String title, String message) {
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.text_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        checkNetwork(context);
                        dialog.cancel();
                    }
                })
                .show();
    }
}
