package pi.lynx.widget.preferences;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.TimeUnit;

public class url_PIKEK extends AsyncTask<String, Void, String> {
	
	public static final String ERROR_MESSAGE = "Something went wrong - try again.";
	
	@Override
	protected String doInBackground(String... params) {
		String url = params[0];
		try {
			URL address = new URL(url);
			URLConnection connection = address.openConnection();
			BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
			String inputLine;
			StringBuilder builder = new StringBuilder();
			while ((inputLine = br.readLine()) != null) {
				builder.append(inputLine + "\n");
			}
			br.close();
			return builder.toString().trim();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ERROR_MESSAGE;
	}

	public static String getContent_PIKEK(String url){
		String content = ERROR_MESSAGE;
		try {
			content = new url_PIKEK().execute(new String[]{url}).get(5000, TimeUnit.MILLISECONDS);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return content;
	}
	
}
