/*
 * Network helpers: a form POST to a translation endpoint that returns the raw response body as a
 * string, a background speech player, and a GET download that writes a whole response body to a
 * file. The endpoint addresses and the user agent are stored Base64-encoded and decoded on each
 * call. Failures are caught and printed, so callers get an empty string or false rather than an
 * exception.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public final class WebUtil {
	
	static String translateUrlEncoded = "aHR0cDovL2JraXRzb2Z0d2FyZS5jb20vWVE9PS5waHA=";
	public static String userAgentEncoded = "TW96aWxsYS80LjAgKGNvbXBhdGlibGU7IE1TSUUgOC4wOyBXaW5kb3dzIE5UIDUuMDsgLk5FVCBDTFIgMS4xLjQzMjI7IC5ORVQgQ0xSIDIuMC41MDIxNTsp";
	/**
	 * SpeechPlayerThread decodes this as the start of the speech address and appends the query
	 * text and parameters to it.
	 */
	public static String ttsUrlEncoded = "aHR0cHM6Ly90cmFuc2xhdGUuZ29vZ2xlLmNvbS90cmFuc2xhdGVfdHRzP3RrPTI4MzgwMCZjbGllbnQ9dHctb2ImdG90YWw9MSZpZHg9MCZxPQ==";

	/**
	 * Response lines are joined without their line breaks, so a multi-line reply comes back as one
	 * line; an empty result means either an empty reply or a failure.
	 */
	public static String translate(String query, boolean fromThai) {
		String result = "";
		try {
			HttpClient httpClient = new DefaultHttpClient();
			String urlRequest = new String(Base64.decode(WebUtil.translateUrlEncoded, Base64.DEFAULT));
			HttpPost httpPost = new HttpPost(urlRequest);
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
			String from = "km";
			String to = "th";
			// By default the source code is km and the target th; fromThai swaps them.
			if (fromThai) {
				from = "th";
				to = "km";
			}
			nameValuePairs.add(new BasicNameValuePair("sl", from));
			nameValuePairs.add(new BasicNameValuePair("tl", to));
			nameValuePairs.add(new BasicNameValuePair("text", query));
			// Form fields are sent URL-encoded as UTF-8.
			httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
			HttpResponse response = httpClient.execute(httpPost);
			// The body is read with the platform's default charset, since no charset is given to
			// the reader.
			BufferedReader reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
			String line = "";
			try {
				while ((line = reader.readLine()) != null)
					result += line;
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		return result;
	}

	/**
	 * Returns at once; the download and playback run on a new SpeechPlayerThread.
	 */
	public static void playSpeech(Context context, String text, String language) {
		SpeechPlayerThread thread = new SpeechPlayerThread(text, language, context);
		thread.start();
	}

	/**
	 * Returns true once the response body, whatever its status code, has been written to the file,
	 * and false if the request or the write throws.
	 */
	public static boolean downloadTo(String url, File file) {
		boolean result = false;
		try {
			HttpClient httpClient = new DefaultHttpClient();
			HttpUriRequest urlRequest = new HttpGet(url);
			// The decoded user-agent string is sent as the User-Agent header.
			urlRequest.setHeader("User-Agent", new String(Base64.decode(WebUtil.userAgentEncoded, Base64.DEFAULT)));
			HttpResponse response = httpClient.execute(urlRequest);

			// Reads to the end whether or not the server gives a length, and closes the stream.
			byte[] bytes = EntityUtils.toByteArray(response.getEntity());

			// Opening the stream truncates any content the file already has.
			DataOutputStream dos = new DataOutputStream(new FileOutputStream(file));
			try {
				dos.write(bytes);
				dos.flush();
			} finally {
				// Closing in finally releases the file even when the write throws.
				dos.close();
			}
			result = true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}
}
