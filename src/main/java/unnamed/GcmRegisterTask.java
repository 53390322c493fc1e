package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.evvivo.utills.GCM_Register;

import java.io.IOException;

/**
 * Async task handles 
 * 1. GCM Registration in background
 * 2. GCM Registration key is saved in application server 
 * 
 *
 */
public class GcmRegisterTask extends AsyncTask<Void, Void, String> {
	
	final GCM_Register register;

	public GcmRegisterTask(GCM_Register gcm_register) {
		register = gcm_register;
	}

	@Override
	protected String doInBackground(Void... params) {
		String result = registerInBackground(params);
		saveRegistration(result);
		return result;
	}

	/**
	 * Tries to get a registration ID in the background so it 
	 * doesn't block.
	 * 
	 * Retries after two seconds while the ID is empty or registering
	 * fails with an IOException.
	 * 
	 * @param params
	 * @return message
	 */
	protected String registerInBackground(Void... params) {
		String message = "";
		do try {
			if (register.gcm == null) {
				register.gcm = cls.a(register.getApplicationContext());
			}
			register.regId = register.gcm.a("YOUR_GCM_SENDER_ID");
			Log.d("RegisterActivity", "registerInBackground - regId received");
			message = "Device registered";

			// Save the regid - no need to register again
			register.storeRegistrationId(register.context, register.regId);
			
			if(register.regId.equals("")){
				try { Thread.sleep(2000); } 
				catch (InterruptedException e) {e.printStackTrace();}
			}
		} catch (IOException ex) {
			message = "Error :" + ex.getMessage();
			try { Thread.sleep(2000); } 
			catch (InterruptedException e) { e.printStackTrace();  }
			Log.d("RegisterActivity", "Error: " + message);
		} while (register.regId.equals(""));
		Log.d("RegisterActivity", "AsyncTask completed: " + message);
		return message;
	}

	/**
	 * Registers device id on our server
	 */
	protected void saveRegistration(String result) {
			
		if(!register.regId.equals("")){
	    	TelephonyManager telephonyManager = ((TelephonyManager) register.getSystemService(Context.TELEPHONY_SERVICE));
			String deviceId = telephonyManager.getDeviceId();
			boolean registered = register.webService.registerDevice(register.regId, deviceId);
			register.editor.putBoolean("retval", registered);
			register.editor.commit();
		}
	} 
}
