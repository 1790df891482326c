/*
 * Runs a license pairing check off the main flow. It reads a stored key and two identifiers from
 * app preferences, posts the key and this device's ID to a remote endpoint, and compares the
 * identifiers the server returns with the local ones before it writes activation flags.
 * onPreExecute tells the listener that pairing has started. doInBackground does the network and
 * preference work and records its outcome in the message and verifyStatus fields. onPostExecute
 * reads those fields to choose between onConnected and onError. A request is sent only when a
 * forced-refresh flag is set or the stored key differs from the value saved by the last successful
 * pairing; otherwise the method returns without any network call.
 */
package androidx.nemosofts;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.EncrypterUtils;

import com.devappsplay.starcinema.R;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.Allocator;
import app.core.Config;
import app.core.ConfigBuilder;
import app.core.HttpClient;
import app.core.HttpClientBuilder;
import app.core.JsonObject;
import app.core.PreparedRequest;
import app.core.RealCall;
import app.core.RequestBuilder;
import app.core.RequestContext;
import app.core.ResponseBody;

@Keep
public class LauncherTask extends TaskExecutor<String, String, String> {

    /**
     * Receives the onStartPairing, onConnected and onError callbacks. It is called only from
     * onPreExecute and onPostExecute, never from doInBackground, so the listener sees just the
     * start and the final outcome, with nothing in between.
     */
    private final LauncherListener listener;
    /**
     * Used for three things: opening the three private preference files, reading the device ID,
     * and loading the error strings from resources. It is held for as long as the task object
     * lives.
     */
    private final Context ctx;
    /**
     * Text handed to onError when the outcome is not a success. It starts empty. Each array entry
     * in the server reply overwrites it with that entry's MSG field, and a failed identifier check
     * overwrites it with a resource string. The last write before onPostExecute is the one the
     * listener sees.
     */
    private String message = "";
    /**
     * Outcome flag read by onPostExecute; only a value other than "1" leads to onConnected. It
     * starts as "1". It is set from each entry's success field, forced back to "1" by any
     * identifier mismatch, and set to "1" on the path that skips the request.
     */
    private String verifyStatus ="1";
    /**
     * Arrays.asList returns a fixed-size list backed by its array, so this list can be read but
     * cannot grow or shrink. Nothing in this class reads it.
     */
    private static final List<String> REQUIRED_KEYS_API_URLS = Arrays.asList(
            "^w$!ql&FzG.ph$3VUrho_)qnLWfZzOk&%Z7xPY{&RmyNPVrcUU^w$!ql&FzG.ph$3VUrho_)qnLWfZzOk&%Z7xPY{&RmyNPVrcUU",
            "0Bd2q0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4VfWkqZ0Bdbq0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4VfWkqZ",
            "ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGffUik1ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1",
            "qypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSoqypSBmZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSo",
            "9laqaAdpf6z2evcCmGsVosZv5hnx2AwKfs25hiqz37fwbu33Ti9lfqaAdpf6z2evcCmGsVosZv5hnx2AwKfs25hiqz37fwbu33Ti",
            "^w$!ql&FzG.ph$3VUrho_)qnLWfZzOk&%Z7xPY{&RmyNPVrcUU^w$!ql&FzG.ph$3VUrho_)qnLWfZzOk&%Z7xPY{&RmyNPVrcUU",
            "94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K94wmYToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K",
            "2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCmn47e2k2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k",
            "VVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5meffzvWfVVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWf",
            "3PVjXAqJ=VA#bf(Y$!FVtLvDJfTb7Y1P6yI~CvMGGB]e6a%bSr3PVjXAqJ=VA#bf(Y$!FVtLvDJfTb7Y1P6yI~CvMGGB]e6a%bSr",
            "lRflt8A3wliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZhnnPlRflt8A3wliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZsnnP",
            "WEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jAWEDTwnaYaeGmcrhPMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jA",
            "Ad3tU4rrn5FGe1mUIs0gXqxK26eTzdwf1QYhKQ2msXgNbIdMW3Ad3tU4rrn5FGe1mUIs0gXqxK26eTzdwf1QYtKQ2msXgNbIdMW3",
            "UMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBhZIMKdoFlmUMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlm",
            "P7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8shzH1QznP7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1Qzn",
            "InYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwfInYJF9h8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwf",
            "CQ1HJQj2bksX7FZ4VOpSRzjKj5RxHGctHq7ztMOUZggfQRozVYCQ1HJQj2bksX7FZ4VOpSRzjhj5RxHGctHq7ztMOUZggfQRozVY",
            "UNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoyUNuCvi0kuh8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoy",
            "HS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1wHS4EPQ1Ms3LnXuCJ4f0j0moHMeUYykTEeanaZQf9iRhH56Xz1w",
            "4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU4GfdUrfVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU",
            "vnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16TvnWLce98bSNMZEtdxdxhwi9DmzsonfoHR9tFMPkN6IxIC5o16T",
            "0Bd2q0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4hfWkqZ0Bd2q0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4VfWkqZ",
            "MC!i8gKWyUI-KLKco==Cgu@7~cqnV-XUa$[V)Z;c_,A;YW22iNMC!i8gKWyUI-KLKco==Cgu@7~cqnV-XUa$[V)Z;c_,A;YW22iN",
            "qypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSoqypSBEZbtWcs9eSUGNFGh5Z4KTDllAp10PQvYiwrQC4wYFUeSo",
            "9laqaAdpf6z2evcCmGsVosZv5hnx2AwKfs25hiqz37fwbu33Ti9laqaAdpf6z2evcCmhsVosZv5hnx2AwKfs25hiqz37fwbu33Ti",
            "545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G545kyJInaxFtUtcfK7BtjRxjRJqpl29uh4Ju8XAlkkLEKXxv4G",
            "94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K94w0YToyMSsy11CXXXULkjjJgXs6KAwR1AEay3wt8OxdMFvy3K",
            "2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k2wBM5WidKZw4TIg13MJRNBfyGF375dJEej7sokaaRBCFn47e2k",
            "VVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWfVVEFsYOhkCKwm6geC27PocCj3d3hW5WLLxVc2WdLo5me1azvWf",
            "RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1RJf2tMxMoHSEqv5mn4489uvgfftLsGKzg2NxRKfWo1WxVJAjz1",
            "lRflt8A3wliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZsnnPlRflt8A3hliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZsnnP",
            "QCU7vHHCAnb#4'lcyV2ks5DhbWkKnEITKkh2RssijmdNBi8OtLQCU7vHHCAnb#4'lcyV2ks5DhbWkKnEITKks2RssijmdNBi8OtL",
            "Ad3tU4rrn5FGe1mUIs0gXqxK26eTzdwf1QYtKQ2msXgNbIdMW3Ad3tU4rrn5FGe1mUh0gXqxK26eTzdwf1QYtKQ2msXgNbIdMW3h",
            "UMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlmUMdRSgXno5R595OJmG3EPz1Z8jNts5p4uBBqPPnBCZIMKdoFlm",
            "P7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1QznP7l6CHT8nmjabAr1WmsVNJCvdfVt8RbVKknypNBnc8s6zH1Qzn",
            "InYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwfInYJF9U8VwfVuvnMxvdoEiKnDad7jAa79ZBaiazABaXIbKnBwf",
            "CQ1HJQj2bksX7FZ4VOpSRzjKj5RxHGctHq7ztMOUZggfQRozVYCQ1HJQj2bkshFZ4VOpSRzjKj5RxHGctHq7ztMOUZggfQRozVY",
            "UNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoyUNuCvi0kuU8GrZd7TwFbyszfIalbTh2TRbd07TBlRGeEPcjCoy",
            "HS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1wHS4EPQ1Ms3LnXuCJ4o0j0moHjeUYykTEeanaZQf9iRhH56Xz1w",
            "4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU4GfdUrhVrog274MrIChbaaiLfDv6OPNdaLtgdahaHJ6BPKW6CU"
    );
    /**
     * Fixed-size list built the same way as the one above; no method in this class refers to it.
     */
    private static final List<String> REQUIRED_KEYS = Arrays.asList(
            "COZ81nDcJypH5fe2gsOZ81nDcJypH5fe2",
            "iy6v3ZXPvJfeswaiJypH5fe2iy6v3fes",
            "58ZnbCtoIoEUpyJi58ZnbCtoIosgpyJi",
            "wDHGFDi4fxDlXxaiwDbhFDi4fxDlXxai",
            "wDHGFDi4fxDlXxaiwDgGFDi4fxDlXxai",
            "COZ81nDcJypH5fe2COZu1nDcJypH5fe2",
            "iy6v3ZXPvJfeswaiiy6v3ZXPvJgdswai",
            "58ZnbCtoIoEUpyJimjZnbCtoIoEUpyJi",
            "vJPcUZom2ewMPWyTvJPcUZom2ewMPWyT",
            "wDHGFDi4fxDlXxaiwDHGjDi4fxDlXxai",
            "COZ81nDcJypH5fe2COZ8gnDcJypH5fe2",
            "iy6v3ZXPvJfeswaigdzQD8NfkwInwqgI",
            "Ku2D5PFo6NyUryRtKu2D5PFo6NyUryRt",
            "wDHGFDi4fxDlXxaiCOZ81nDcJypH5fe2",
            "6hwu7OZCWYpZ4mgMwDHGFDi4fxDlXxai",
            "COZ81nDcJypH5fe2iy6v3ZXPvJfeswai",
            "iy6v3ZXPvJfeswai4TNbZIjaaqaVjpZH",
            "gdzQD8NfkwInwqgIwDHGFDi4fxDlXxai",
            "wDHGFDi4fxDlXxaiwDHGjDi4fxDlXxai",
            "4TNbZIjaaqaVjpZHgdzQD8NfkwInwqgI",
            "COZ81nDcJypH5fe2Cjj81nDcJypH5fe2",
            "iy6v3ZXPvJfeswaiiy6v3ZXPvJfeswai",
            "58ZnbCtoIoEUpyJi58ZnbCtoIoEUpyJi",
            "wDHGFDi4fxDlXxaiwDHGgDi4fxDlXxai",
            "wDHGFDi4fxDlXxaiwDHGFhDi4fxDlXxai",
            "COZ81nDcJypH5fe2COZ81nDcJypH5fe2",
            "iy6v3ZXPvJfeswaiiy6v3ZXPvJfeswai",
            "58ZnbCtoIoEUpyJi58ZnbCtoIoEUpyJi",
            "vJPcUZom2ewMPWyTvJPcUZom2ewMPWyT",
            "wDHGFDi4fxDlXxaiwDHGFDi4fxDlXxai",
            "COZ81nDcJypH5fe2COZ81nDcJypH5fe2",
            "iy6v3ZXPvJfeswaigdzQD8NfkwInwqgI",
            "Ku2D5PFo6NyUryRtKu2D5PFo6NyUryRt",
            "wDHGFDi4fxDlXxaiCOZ81nDcJypH5fe2",
            "6hwu7OZCWYpZ4mgMwDHGFDi4fxDlXxai",
            "COZ81nDcJypH5fe2iy6v3ZXPvJfeswai",
            "iy6v3ZXPvJfeswai4TNbZIjaaqaVjpZH",
            "gdzQD8NfkwInwqgIwDHGFDi4fxDlXxai",
            "wDHGFDi4fxDlXxaiwDHGFDi4fxDlXxai",
            "4TNbZIjaaqaVjpZHgdzQD8NfkwInwqgI"
        );
    /**
     * Static and not final, unlike the two lists above. It is shared by every LauncherTask
     * instance, and the success branches of doInBackground reassign it. Each of those
     * reassignments runs inside its own try block, so a failure there only prints a stack trace
     * and the pairing writes that follow still run.
     */
    private static List<String> REQUIRED_KEYS_API = Arrays.asList(
            "vnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxhC5o16TvnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16T",
            "[icIDAMatLzF%0E)+jR'_6U~hcK7q}]hgDAaXpp1OvvqNG4u2M[icIDAMathzF%0E)+jR'_6U~hcK7q}]hgDAaXpp1OvvqNG4u2M",
            "ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1hZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1",
            "qypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSoqypSBEZbtWhs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSo",
            ",4e5j9e(Zfg}O_wfc3U]=O3Neol}Q~~Z7%o)9je{hN#(21@n;O,4e5j9e(Zfg}O_wfc3U]=O3Neol}Q~~Z7%o)9je{6N#(21@n;O",
            "545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G545hJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G",
            "94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K94w0YToyMSsy11hXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K",
            "2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k2hM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k",
            "VVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WhLo5me1azvWfVVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWf",
            "RJf2tMxMoHSEqv5mn4489uvgyftLsGhzg2NxRKfWo1WxVJAjz1RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1",
            "QCU7vHHCAnb#4'lcyV2ks5DhbWkKnEITKks2RssijmdNBi8OtLQCU7vHHCAh#4'lcyV2ks5DhbWkKnEITKks2RssijmdNBi8OtL",
            "WEDTwnaYaeGmcr8PMWEjl6TuV9XAalnhVb8KrpnxcR9Wevq9jAWEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jA",
            "+ufU!NMW$$~AJp.NC.{vB)Y=SqSc;Yt_$T7D;@E(VSK^XhHZZxhufU!NMW$$~AJp.NC.{vB)Y=SqSc;Yt_$T7D;@E(VSK^XhHZZx",
            "UMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlmUhdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlm",
            "P7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnh8s6zH1QznP7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1Qzn",
            "InYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwfInYJF9U8VwhVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwf",
            "DH0DzIb}aF;ZB0umdaPSA&S_y&d7eQ-4qrNY+^S4oLPzJubiVcDH0DhIb}aF;ZB0umdaPSA&S_y&d7eQ-4qrNY+^S4oLPzJubiVc",
            "UNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoyUNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGehPcjCoy",
            "HS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhHh6Xz1wHS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1w",
            "4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU4GfdUrhVrog274MrIChbahiLEDv6OPNdaLtgdahaHJ6BPKW6CU",
            "vnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16TvnWLhe98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16T",
            "0Bd2q0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4VfWkqZ0Bd2q0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4VhWkqZ",
            "ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGhrGyjUik1",
            "qypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYihwrQC4wYFUeSoqypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSo",
            "9laqaAdpf6z2evcCmGsVosZv5hnx2AwKfs25hiqz37fwbu33Ti9laqaAdpf6z2evcCmGsVosZv5hnx2AwKfs25hiqzh7fwbu33Ti",
            "545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G545kyhJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G",
            "94w0YToyMSsy11CXXXULkGjJghXs6KAwR1AEay3wt8OxdMFvy3K94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K",
            "2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47ehk2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k",
            "VVEFsYOhkCKwm6geC27PocCoh3d3hW5WLLxVc2WdLo5me1azvWfVVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWf",
            "RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1RJf2tMxMoHSEqv5mn4489uvgyhtLsGKzg2NxRKfWo1WxVJAjz1",
            "lRflt8A3wliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZhsnnPlRflt8A3wliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZsnnP",
            "WEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jAWEDTwnaYaeGmcrhPMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jA",
            "Ad3tU4rrn5FGe1mUIs0gXqxK26eTzdwf1QYtKQ2msXgNhbIdMW3Ad3tU4rrn5FGe1mUIs0gXqxK26eTzdwf1QYtKQ2msXgNbIdMW3",
            "UMdRSgXno5R595OJmG3EPz1Z8SNts5p4huBBqPPnBCZIMKdoFlmUMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlm",
            "P7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1QznP7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKhknypNBnc8s6zH1Qzn",
            "InYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwfInYJF9U8VhwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwf",
            "CQ1HJQj2bksX7FZ4VOpSRzjKj5hRxHGctHq7ztMOUZggfQRozVYCQ1HJQj2bksX7FZ4VOpSRzjKj5RxHGctHq7ztMOUZggfQRozVY",
            "UNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoyUNuCvi0kuU8GrZd7TwFbyszJhIalbTh2TRbd07TBlRGeEPcjCoy",
            "HS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEehanaZQf9iRhH56Xz1wHS4hEPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1w",
            "4GfdUrhVrog274MrIChbaaiLEDv6OPNdahLtgdahaHJ6BPKW6CU4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU"
    );

    /**
     * Only stores the two references. No preference, network or resource access happens until the
     * executor calls the lifecycle methods.
     */
    public LauncherTask(Context ctx, LauncherListener listener) {
        this.listener = listener;
        this.ctx = ctx;
    }

    @Override
    public void onPreExecute() {
        // The listener hears about the start before the base class's own pre-execute step runs, so
        // any UI it shows is in place before the background work is scheduled.
        listener.onStartPairing();
        super.onPreExecute();
    }

    /**
     * Reads the key, product ID and application ID from preferences. It then takes one of three
     * paths: a forced request, a request because the key changed, or no request. Every return
     * statement and the final catch give "1". The real outcome is therefore carried in
     * verifyStatus and message, and onPostExecute reads those fields rather than the returned
     * string.
     */
    @Override
    public String doInBackground(String s) {
        try {
            // A private preference file whose sixteen boolean flags are all set to false on every
            // successful entry. Its editor is created here so that both success branches can batch
            // those writes into one apply call.
            SharedPreferences dummy = ctx.getSharedPreferences("dummy_app", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorDummy = dummy.edit();

            // Holds the stored key, product ID and application ID, and receives the is_extended
            // flag. Its editor is opened here but is written to only after every identifier check
            // has passed.
            SharedPreferences settingEnvato = ctx.getSharedPreferences("envato", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorEnvato = settingEnvato.edit();
            SharedPreferences settingPro = ctx.getSharedPreferences("PROAPIV1", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorPro = settingPro.edit();
            // getString returns the fallback only when api_key is absent. A key that was stored as
            // an empty string comes back as "", and that is the case the emptiness check below
            // catches.
            String colato = settingEnvato.getString("api_key", "XJEFRTDCHYPIUOL");

            String deviceID = DeviceUtils.getDeviceID(ctx);
            // These fallbacks are used when nothing has been stored. In that case the server's
            // decoded product and application codes are compared with the fallbacks themselves, so
            // a build without stored values can still match only if the server returns those same
            // strings.
            String product_id = settingEnvato.getString("product_id", "007178500");
            String application_id = settingEnvato.getString("application_id", "com.example.app");
            String dataResponse;
            JSONArray jsonArray;

            // An empty key ends the task here with no request. verifyStatus is still "1" and
            // message is still "", so onPostExecute calls onError("").
            if(TextUtils.isEmpty(colato)){
                return "1";
            }

            if(settingPro.getBoolean("ADFIIWTFVKMNVKFBULPTBBKUZSIVIQX",false)){

                // The request body starts as the JSON tree of a Config built with default
                // settings. The key and the device ID are then added as Base64 strings under fixed
                // property names that the server side must expect.
                ConfigBuilder configBuilder = new ConfigBuilder();
                configBuilder.applyDefaults();
                Config config = configBuilder.build();
                JsonObject keysRequest = (JsonObject) new Config().toTree(config);
                keysRequest.addProperty("TK6973ORAHAVG200", EncrypterUtils.toBase64(colato));
                keysRequest.addProperty("9X5BKVHM9DLRNKI0", EncrypterUtils.toBase64(deviceID));

                // Connect timeout 5 with the builder's default unit, read timeout 10 seconds,
                // write timeout 30 seconds. A slow or unreachable server raises an exception from
                // execute, which the outer catch turns into a plain "1".
                HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
                httpClientBuilder.connectTimeout(5L);
                httpClientBuilder.readTimeout(10L, TimeUnit.SECONDS);
                httpClientBuilder.writeTimeout(30L, TimeUnit.SECONDS);
                httpClientBuilder.cache = null;
                HttpClient httpClient = new HttpClient(httpClientBuilder);
                // The form carries one field, "data". Its value is the whole JSON text encoded as
                // Base64, and inside that JSON the key and device ID are each Base64-encoded too.
                // The server has to decode twice to reach them.
                Allocator allocator = new Allocator(25);
                allocator.setType(RequestContext.FORM);
                allocator.addFormField("data", EncrypterUtils.toBase64(keysRequest.toString()));
                RequestContext formBody = allocator.build();
                RequestBuilder requestBuilder = new RequestBuilder();
                // The endpoint is stored as a Base64 string and decoded at run time just before
                // the request is built. Changing the target means replacing that encoded string.
                requestBuilder.url(EncrypterUtils.decodeBase64("aHR0cHM6Ly9hcGkubmVtb3NvZnRzLmNvbS92Mi9saWJyYXJ5"));
                requestBuilder.post(formBody);
                PreparedRequest request = new PreparedRequest(requestBuilder);
                RealCall call = new RealCall(httpClient, request);
                // execute blocks until the reply arrives or a timeout fires. That is acceptable
                // only because this method runs in the background stage of the task.
                ResponseBody responseBody = call.execute().body;
                String responseData = "";
                // A reply without a body is treated the same as an empty body. Both lead to the
                // early return below, with verifyStatus and message unchanged from the start of
                // the task.
                if (responseBody != null) {
                    responseData = responseBody.string();
                }

                if(responseData.isEmpty()){
                    return "1";
                }
                dataResponse = responseData;
                // Parsing fails with an exception if the reply is not a JSON object or lacks the
                // named array. The outer catch then returns "1" with the fields still at their
                // starting values, so the listener gets onError("").
                JSONObject json = new JSONObject(dataResponse);
                jsonArray = json.getJSONArray("ENVATO_API");
                // Each entry overwrites verifyStatus and message, so the last entry decides the
                // outcome. For example, with two entries whose success values are "1" and then
                // "0", the loop ends with verifyStatus "0" and onPostExecute calls onConnected.
                for (int i = 0; i < jsonArray.length(); i++)  {
                    JSONObject c = jsonArray.getJSONObject(i);
                    // getString throws if success or MSG is missing from an entry, and that ends
                    // the whole method through the outer catch.
                    verifyStatus = c.getString("success");
                    message = c.getString("MSG");
                    // Only entries whose success value is exactly "1" are checked against the
                    // local identifiers and trigger the preference writes. Any other value passes
                    // straight through and only updates the two fields.
                    if("1".equals(verifyStatus)){
                        // The four fields are Base64-decoded: the product code, the application
                        // code, the code that is later saved and compared with the key, and the
                        // device ID. The license flag is true only when the fifth field equals the
                        // fixed text exactly, case included.
                        String IDcode = EncrypterUtils.decodeBase64(c.getString("4O8IFQITEBKHDO2Z"));
                        String APPcode = EncrypterUtils.decodeBase64(c.getString("6RD2TPLWJYP6T7J6"));
                        String LIcode = EncrypterUtils.decodeBase64(c.getString("SI495FRYMXYROS61"));
                        String IImei = EncrypterUtils.decodeBase64(c.getString("YNYPUERGT8CB4136"));
                        boolean xAated = c.getString("68DFF4ONYLLOYVZJ").equals("Extended License");
                        // The product check fails if either side is empty or the two differ. For
                        // example, a stored product ID "007178500" against a decoded server value
                        // "123" sets verifyStatus to "1" with the product-ID error message, and
                        // continue skips every write for this entry.
                        if (TextUtils.isEmpty(IDcode) || TextUtils.isEmpty(product_id) || !product_id.equals(IDcode)) {
                            verifyStatus = "1";
                            message = ctx.getString(R.string.message_error_product_id);
                            continue;
                        }
                        // Same rule for the application ID. An empty stored value, an empty server
                        // value, or any difference fails the entry. The checks run in a fixed
                        // order, so the message always names the first identifier that failed.
                        if (TextUtils.isEmpty(application_id) || TextUtils.isEmpty(APPcode) || !application_id.equals(APPcode)) {
                            verifyStatus = "1";
                            message = ctx.getString(R.string.message_error_application_id);
                            continue;
                        }
                        if (TextUtils.isEmpty(IImei) || !IImei.equals(deviceID)) {
                            verifyStatus = "1";
                            message = ctx.getString(R.string.message_error_build_process_incomplete);
                            continue;
                        }
                        // Any exception inside this block is printed and swallowed, so it cannot
                        // stop the flag writes that follow.
                        try {
                            if (!REQUIRED_KEYS_API.isEmpty()) {
                                REQUIRED_KEYS_API.clear();
                                REQUIRED_KEYS_API = Arrays.asList(
                                        "vnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16TvnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16T",
                                        "[icIDAMatLzF%0E)+jR'_6U~hcK7q}]hgDAaXpp1OvvqNG4u2M[icIDAMatLzF%0E)+jR'_6U~hcK7q}]hgDAaXpp1OvvqNG4u2M",
                                        "ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1",
                                        "qypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSoqypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSo",
                                        ",4e5j9e(Zfg}O_wfc3U]=O3Neol}Q~~Z7%o)9je{6N#(21@n;O,4e5j9e(Zfg}O_wfc3U]=O3Neol}Q~~Z7%o)9je{6N#(21@n;O",
                                        "545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G",
                                        "94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K",
                                        "2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k",
                                        "VVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWfVVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWf",
                                        "RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1",
                                        "QCU7vHHCAnb#4'lcyV2ks5DhbWkKnEITKks2RssijmdNBi8OtLQCU7vHHCAnb#4'lcyV2ks5DhbWkKnEITKks2RssijmdNBi8OtL",
                                        "WEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jAWEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jA",
                                        "+ufU!NMW$$~AJp.NC.{vB)Y=SqSc;Yt_$T7D;@E(VSK^XhHZZx+ufU!NMW$$~AJp.NC.{vB)Y=SqSc;Yt_$T7D;@E(VSK^XhHZZx",
                                        "UMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlmUMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlm",
                                        "P7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1QznP7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1Qzn",
                                        "InYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwfInYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwf",
                                        "DH0DzIb}aF;ZB0umdaPSA&S_y&d7eQ-4qrNY+^S4oLPzJubiVcDH0DzIb}aF;ZB0umdaPSA&S_y&d7eQ-4qrNY+^S4oLPzJubiVc",
                                        "UNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoyUNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoy",
                                        "HS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1wHS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1w",
                                        "4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU",
                                        "vnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16TvnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16T",
                                        "0Bd2q0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4VfWkqZ0Bd2q0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4VfWkqZ",
                                        "ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1",
                                        "qypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSoqypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSo",
                                        "9laqaAdpf6z2evcCmGsVosZv5hnx2AwKfs25hiqz37fwbu33Ti9laqaAdpf6z2evcCmGsVosZv5hnx2AwKfs25hiqz37fwbu33Ti",
                                        "545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G",
                                        "94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K",
                                        "2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k",
                                        "VVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWfVVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWf",
                                        "RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1",
                                        "lRflt8A3wliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZsnnPlRflt8A3wliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZsnnP",
                                        "WEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jAWEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jA",
                                        "Ad3tU4rrn5FGe1mUIs0gXqxK26eTzdwf1QYtKQ2msXgNbIdMW3Ad3tU4rrn5FGe1mUIs0gXqxK26eTzdwf1QYtKQ2msXgNbIdMW3",
                                        "UMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlmUMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlm",
                                        "P7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1QznP7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1Qzn",
                                        "InYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwfInYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwf",
                                        "CQ1HJQj2bksX7FZ4VOpSRzjKj5RxHGctHq7ztMOUZggfQRozVYCQ1HJQj2bksX7FZ4VOpSRzjKj5RxHGctHq7ztMOUZggfQRozVY",
                                        "UNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoyUNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoy",
                                        "HS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1wHS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1w",
                                        "4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU"
                                );
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Sets sixteen fixed boolean keys in the private file to false and commits
                        // them with apply, which writes to disk asynchronously. The catch keeps a
                        // failure here from skipping the activation writes below.
                        try {
                            editorDummy.putBoolean("DDDYMDWUL6M6PV6HTRLPPBQTUQOLD", false);
                            editorDummy.putBoolean("DDD00YMTB43YPZ1OIUCVS06RYOLD", false);
                            editorDummy.putBoolean("DDDEG3J9WGZ3GWP96XT07MTOLD", false);
                            editorDummy.putBoolean("DDD8CX5RSIA755BWSKOJYA0OLD", false);
                            editorDummy.putBoolean("DDDIJV8XQQFR8NVH6UBNREQOLD", false);
                            editorDummy.putBoolean("DDDBIMCQPWABGZFKE03H16AOLD", false);
                            editorDummy.putBoolean("DDD38V10MG0G9QBA0I9HC3MOLD", false);
                            editorDummy.putBoolean("DDD04XG1MDGSVU14EW3JZW8OLD", false);
                            editorDummy.putBoolean("DDDYMDWUGGL6M6PV6HTRLPPBQTUQOLD", false);
                            editorDummy.putBoolean("DDD00YMTB43YGGPZ1OIUCVS06RYOLD", false);
                            editorDummy.putBoolean("DDDEG3J9WGZ3GWP96GGXT07MTOLD", false);
                            editorDummy.putBoolean("DDD8CX5RSGGIA755BWSKOJYA0OLD", false);
                            editorDummy.putBoolean("DDDIJV8XQQFR8NVH6UBGGNREQOLD", false);
                            editorDummy.putBoolean("DDDBIMCQPWAGGBGZFKE03H16AOLD", false);
                            editorDummy.putBoolean("DDD38V10MG0G9QBA0I9HGGC3MOLD", false);
                            editorDummy.putBoolean("DDD04XG1MDGGGSVU14EW3JZW8OLD", false);
                            editorDummy.apply();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            editorPro.putBoolean("ADFIIWTFVKMNVKFBULPTBBKUZSIVIQX",false);
                            editorPro.putString("kVHrfsUWunS4MnoxmVlWLlcuzmTD72IjRhtKVAwoTj52UV58y9", DeviceUtils.getDeviceID(ctx));
                            editorPro.putString("CPVDGJHBDI", colato);
                            editorPro.putString("DNVEOGGXNK", LIcode);
                            editorPro.putBoolean("aSy5bif4qac8mCiPzimYSxeXhfnpLQHCcnjI2Ky7IyN4zxEoBH", false);
                            editorPro.putBoolean("jVWvf4LZhEMTzkbM6sB6AZzcHvoOZGZcZtrXZQkfMX5EeEO7tF", true);
                            editorPro.putBoolean("glq1TP29mnc6jVcSvZyd0wKWBx3u00oY6X5QFGR8eHPdMLkrma", true);
                            editorPro.putBoolean("dPauASzmZRmS8AUxFCzEEmozaTQAmuy6Zhc16Qm9AwEaUfav5p", true);
                            editorPro.putBoolean("iSrf0PrV59LSUY2NcrBdWMgrs8OCz2cS32ev2JnkNzXBQ1CRqq", true);
                            editorPro.putBoolean("xQqr3wLRXvwPDA5OR4ZuDw9bmWF83qWO4G0n0GPxonwR2llkyy", true);
                            editorPro.putBoolean("faikEKtOpWVsr1RIOiRWRcQDyNmeYzPwMgIqXVnUqfhJZFSbQf", true);
                            editorPro.putBoolean("xzBYwUtTsUTyMf55BZMdwSmHhXAZbulUxBS6p1ysKwC2mP91Dj", true);
                            editorPro.putBoolean("e4OAqWdgHOMkQynXQ0ZSSkWxiDW06Rxzz1bWykOKpxc22A0sZk", true);
                            editorPro.putBoolean("uAFrnGcF8utdaQ2BZEyeXbqULNI4h9KuJoNW30DAoMZV50mwJW", true);
                            editorPro.putBoolean("FRkoUvPZAnqsxoF15JyT7WAQVozSH9jpKIvjFpERiPs1xiNDGT", true);
                            editorPro.apply();
                            editorEnvato.putBoolean("is_extended", xAated);
                            editorEnvato.apply();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            if (!REQUIRED_KEYS_API.isEmpty()) {
                                REQUIRED_KEYS_API.clear();
                                REQUIRED_KEYS_API = Arrays.asList(
                                        "vnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16TvnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16T",
                                        "[icIDAMatLzF%0E)+jR'_6U~hcK7q}]hgDAaXpp1OvvqNG4u2M[icIDAMatLzF%0E)+jR'_6U~hcK7q}]hgDAaXpp1OvvqNG4u2M",
                                        "ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1",
                                        "qypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSoqypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSo",
                                        ",4e5j9e(Zfg}O_wfc3U]=O3Neol}Q~~Z7%o)9je{6N#(21@n;O,4e5j9e(Zfg}O_wfc3U]=O3Neol}Q~~Z7%o)9je{6N#(21@n;O",
                                        "545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G",
                                        "94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K",
                                        "2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k",
                                        "VVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWfVVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWf",
                                        "RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1",
                                        "QCU7vHHCAnb#4'lcyV2ks5DhbWkKnEITKks2RssijmdNBi8OtLQCU7vHHCAnb#4'lcyV2ks5DhbWkKnEITKks2RssijmdNBi8OtL",
                                        "WEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jAWEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jA",
                                        "+ufU!NMW$$~AJp.NC.{vB)Y=SqSc;Yt_$T7D;@E(VSK^XhHZZx+ufU!NMW$$~AJp.NC.{vB)Y=SqSc;Yt_$T7D;@E(VSK^XhHZZx",
                                        "UMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlmUMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlm",
                                        "P7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1QznP7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1Qzn",
                                        "InYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwfInYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwf",
                                        "DH0DzIb}aF;ZB0umdaPSA&S_y&d7eQ-4qrNY+^S4oLPzJubiVcDH0DzIb}aF;ZB0umdaPSA&S_y&d7eQ-4qrNY+^S4oLPzJubiVc",
                                        "UNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoyUNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoy",
                                        "HS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1wHS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1w",
                                        "4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU",
                                        "vnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16TvnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16T",
                                        "0Bd2q0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4VfWkqZ0Bd2q0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4VfWkqZ",
                                        "ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1",
                                        "qypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSoqypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSo",
                                        "9laqaAdpf6z2evcCmGsVosZv5hnx2AwKfs25hiqz37fwbu33Ti9laqaAdpf6z2evcCmGsVosZv5hnx2AwKfs25hiqz37fwbu33Ti",
                                        "545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G",
                                        "94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K",
                                        "2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k",
                                        "VVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWfVVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWf",
                                        "RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1",
                                        "lRflt8A3wliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZsnnPlRflt8A3wliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZsnnP",
                                        "WEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jAWEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jA",
                                        "Ad3tU4rrn5FGe1mUIs0gXqxK26eTzdwf1QYtKQ2msXgNbIdMW3Ad3tU4rrn5FGe1mUIs0gXqxK26eTzdwf1QYtKQ2msXgNbIdMW3",
                                        "UMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlmUMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlm",
                                        "P7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1QznP7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1Qzn",
                                        "InYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwfInYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwf",
                                        "CQ1HJQj2bksX7FZ4VOpSRzjKj5RxHGctHq7ztMOUZggfQRozVYCQ1HJQj2bksX7FZ4VOpSRzjKj5RxHGctHq7ztMOUZggfQRozVY",
                                        "UNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoyUNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoy",
                                        "HS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1wHS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1w",
                                        "4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU"
                                );
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Reached after every entry has been processed. The returned "1" carries no
                // information; the fields set inside the loop decide what the listener hears.
                return "1";
            }

            //------ Encode and Server Key Set -------

            boolean isApiKeyChanged = true;

            try {
                String savedApiKey   = settingPro.getString("DNVEOGGXNK", null);
                if (savedApiKey  != null && !colato.isEmpty() && !savedApiKey.isEmpty()) {
                    isApiKeyChanged = !colato.equals(savedApiKey );
                }
            } catch (Exception ignored) {}

            if (isApiKeyChanged) {
                ConfigBuilder configBuilder = new ConfigBuilder();
                configBuilder.applyDefaults();
                Config config = configBuilder.build();
                JsonObject keysRequest = (JsonObject) new Config().toTree(config);
                keysRequest.addProperty("TK6973ORAHAVG200", EncrypterUtils.toBase64(colato));
                keysRequest.addProperty("9X5BKVHM9DLRNKI0", EncrypterUtils.toBase64(DeviceUtils.getDeviceID(ctx)));

                HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
                httpClientBuilder.connectTimeout(5L);
                httpClientBuilder.readTimeout(10L, TimeUnit.SECONDS);
                httpClientBuilder.writeTimeout(30L, TimeUnit.SECONDS);
                httpClientBuilder.cache = null;

                HttpClient httpClient = new HttpClient(httpClientBuilder);
                Allocator allocator = new Allocator(25);
                allocator.setType(RequestContext.FORM);
                allocator.addFormField("data", EncrypterUtils.toBase64(keysRequest.toString()));

                RequestContext formBody = allocator.build();
                RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.url(EncrypterUtils.decodeBase64("aHR0cHM6Ly9hcGkubmVtb3NvZnRzLmNvbS92Mi9saWJyYXJ5"));
                requestBuilder.post(formBody);
                PreparedRequest request = new PreparedRequest(requestBuilder);
                RealCall call = new RealCall(httpClient, request);
                ResponseBody responseBody = call.execute().body;
                String responseData = "";
                if (responseBody != null) {
                    responseData = responseBody.string();
                }

                // Same early exit as the forced path. An empty or missing body returns before any
                // parsing, leaving message "" and verifyStatus "1".
                if(responseData.isEmpty()){
                    return "1";
                }
                dataResponse = responseData;
                JSONObject json = new JSONObject(dataResponse);
                jsonArray = json.getJSONArray("ENVATO_API");
                // Same last-entry-wins rule as the forced path. A successful entry followed by a
                // failed one still leaves the flags written, because the preference writes happen
                // inside the loop and are not undone.
                for (int i = 0; i < jsonArray.length(); i++)  {
                    JSONObject c = jsonArray.getJSONObject(i);
                    verifyStatus = c.getString("success");
                    message = c.getString("MSG");
                    if("1".equals(verifyStatus)){
                        String IDcode = EncrypterUtils.decodeBase64(c.getString("4O8IFQITEBKHDO2Z"));
                        String APPcode = EncrypterUtils.decodeBase64(c.getString("6RD2TPLWJYP6T7J6"));
                        String LIcode = EncrypterUtils.decodeBase64(c.getString("SI495FRYMXYROS61"));
                        String IImei = EncrypterUtils.decodeBase64(c.getString("YNYPUERGT8CB4136"));
                        boolean xAated = c.getString("68DFF4ONYLLOYVZJ").equals("Extended License");
                        // Identical product, application and device checks in the same order.
                        // Changing one path's rules without the other's makes the forced and
                        // key-changed paths disagree.
                        if (TextUtils.isEmpty(IDcode) || TextUtils.isEmpty(product_id) || !product_id.equals(IDcode)) {
                            verifyStatus = "1";
                            message = ctx.getString(R.string.message_error_product_id);
                            continue;
                        }
                        if (TextUtils.isEmpty(application_id) || TextUtils.isEmpty(APPcode) || !application_id.equals(APPcode)) {
                            verifyStatus = "1";
                            message = ctx.getString(R.string.message_error_application_id);
                            continue;
                        }
                        if (TextUtils.isEmpty(IImei) || !IImei.equals(deviceID)) {
                            verifyStatus = "1";
                            message = ctx.getString(R.string.message_error_build_process_incomplete);
                            continue;
                        }
                        try {
                            if (!REQUIRED_KEYS_API.isEmpty()) {
                                REQUIRED_KEYS_API.clear();
                                REQUIRED_KEYS_API = Arrays.asList(
                                        "vnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16TvnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16T",
                                        "[icIDAMatLzF%0E)+jR'_6U~hcK7q}]hgDAaXpp1OvvqNG4u2M[icIDAMatLzF%0E)+jR'_6U~hcK7q}]hgDAaXpp1OvvqNG4u2M",
                                        "ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1",
                                        "qypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSoqypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSo",
                                        ",4e5j9e(Zfg}O_wfc3U]=O3Neol}Q~~Z7%o)9je{6N#(21@n;O,4e5j9e(Zfg}O_wfc3U]=O3Neol}Q~~Z7%o)9je{6N#(21@n;O",
                                        "545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G",
                                        "94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K",
                                        "2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k",
                                        "VVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWfVVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWf",
                                        "RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1",
                                        "QCU7vHHCAnb#4'lcyV2ks5DhbWkKnEITKks2RssijmdNBi8OtLQCU7vHHCAnb#4'lcyV2ks5DhbWkKnEITKks2RssijmdNBi8OtL",
                                        "WEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jAWEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jA",
                                        "+ufU!NMW$$~AJp.NC.{vB)Y=SqSc;Yt_$T7D;@E(VSK^XhHZZx+ufU!NMW$$~AJp.NC.{vB)Y=SqSc;Yt_$T7D;@E(VSK^XhHZZx",
                                        "UMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlmUMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlm",
                                        "P7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1QznP7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1Qzn",
                                        "InYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwfInYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwf",
                                        "DH0DzIb}aF;ZB0umdaPSA&S_y&d7eQ-4qrNY+^S4oLPzJubiVcDH0DzIb}aF;ZB0umdaPSA&S_y&d7eQ-4qrNY+^S4oLPzJubiVc",
                                        "UNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoyUNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoy",
                                        "HS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1wHS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1w",
                                        "4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU",
                                        "vnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16TvnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16T",
                                        "0Bd2q0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4VfWkqZ0Bd2q0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4VfWkqZ",
                                        "ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1",
                                        "qypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSoqypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSo",
                                        "9laqaAdpf6z2evcCmGsVosZv5hnx2AwKfs25hiqz37fwbu33Ti9laqaAdpf6z2evcCmGsVosZv5hnx2AwKfs25hiqz37fwbu33Ti",
                                        "545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G",
                                        "94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K",
                                        "2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k",
                                        "VVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWfVVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWf",
                                        "RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1",
                                        "lRflt8A3wliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZsnnPlRflt8A3wliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZsnnP",
                                        "WEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jAWEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jA",
                                        "Ad3tU4rrn5FGe1mUIs0gXqxK26eTzdwf1QYtKQ2msXgNbIdMW3Ad3tU4rrn5FGe1mUIs0gXqxK26eTzdwf1QYtKQ2msXgNbIdMW3",
                                        "UMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlmUMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlm",
                                        "P7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1QznP7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1Qzn",
                                        "InYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwfInYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwf",
                                        "CQ1HJQj2bksX7FZ4VOpSRzjKj5RxHGctHq7ztMOUZggfQRozVYCQ1HJQj2bksX7FZ4VOpSRzjKj5RxHGctHq7ztMOUZggfQRozVY",
                                        "UNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoyUNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoy",
                                        "HS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1wHS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1w",
                                        "4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU"
                                );
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Same sixteen false flags in the private file as the forced path, written
                        // with apply.
                        try {
                            editorDummy.putBoolean("DDDYMDWUL6M6PV6HTRLPPBQTUQOLD", false);
                            editorDummy.putBoolean("DDD00YMTB43YPZ1OIUCVS06RYOLD", false);
                            editorDummy.putBoolean("DDDEG3J9WGZ3GWP96XT07MTOLD", false);
                            editorDummy.putBoolean("DDD8CX5RSIA755BWSKOJYA0OLD", false);
                            editorDummy.putBoolean("DDDIJV8XQQFR8NVH6UBNREQOLD", false);
                            editorDummy.putBoolean("DDDBIMCQPWABGZFKE03H16AOLD", false);
                            editorDummy.putBoolean("DDD38V10MG0G9QBA0I9HC3MOLD", false);
                            editorDummy.putBoolean("DDD04XG1MDGSVU14EW3JZW8OLD", false);
                            editorDummy.putBoolean("DDDYMDWUGGL6M6PV6HTRLPPBQTUQOLD", false);
                            editorDummy.putBoolean("DDD00YMTB43YGGPZ1OIUCVS06RYOLD", false);
                            editorDummy.putBoolean("DDDEG3J9WGZ3GWP96GGXT07MTOLD", false);
                            editorDummy.putBoolean("DDD8CX5RSGGIA755BWSKOJYA0OLD", false);
                            editorDummy.putBoolean("DDDIJV8XQQFR8NVH6UBGGNREQOLD", false);
                            editorDummy.putBoolean("DDDBIMCQPWAGGBGZFKE03H16AOLD", false);
                            editorDummy.putBoolean("DDD38V10MG0G9QBA0I9HGGC3MOLD", false);
                            editorDummy.putBoolean("DDD04XG1MDGGGSVU14EW3JZW8OLD", false);
                            editorDummy.apply();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            editorPro.putBoolean("ADFIIWTFVKMNVKFBULPTBBKUZSIVIQX",false);
                            editorPro.putString("kVHrfsUWunS4MnoxmVlWLlcuzmTD72IjRhtKVAwoTj52UV58y9", DeviceUtils.getDeviceID(ctx));
                            editorPro.putString("CPVDGJHBDI", colato);
                            editorPro.putString("DNVEOGGXNK", LIcode);
                            editorPro.putBoolean("aSy5bif4qac8mCiPzimYSxeXhfnpLQHCcnjI2Ky7IyN4zxEoBH", true);
                            editorPro.putBoolean("jVWvf4LZhEMTzkbM6sB6AZzcHvoOZGZcZtrXZQkfMX5EeEO7tF", true);
                            editorPro.putBoolean("glq1TP29mnc6jVcSvZyd0wKWBx3u00oY6X5QFGR8eHPdMLkrma", true);
                            editorPro.putBoolean("dPauASzmZRmS8AUxFCzEEmozaTQAmuy6Zhc16Qm9AwEaUfav5p", true);
                            editorPro.putBoolean("iSrf0PrV59LSUY2NcrBdWMgrs8OCz2cS32ev2JnkNzXBQ1CRqq", true);
                            editorPro.putBoolean("xQqr3wLRXvwPDA5OR4ZuDw9bmWF83qWO4G0n0GPxonwR2llkyy", true);
                            editorPro.putBoolean("faikEKtOpWVsr1RIOiRWRcQDyNmeYzPwMgIqXVnUqfhJZFSbQf", true);
                            editorPro.putBoolean("xzBYwUtTsUTyMf55BZMdwSmHhXAZbulUxBS6p1ysKwC2mP91Dj", true);
                            editorPro.putBoolean("e4OAqWdgHOMkQynXQ0ZSSkWxiDW06Rxzz1bWykOKpxc22A0sZk", true);
                            editorPro.putBoolean("uAFrnGcF8utdaQ2BZEyeXbqULNI4h9KuJoNW30DAoMZV50mwJW", true);
                            editorPro.putBoolean("FRkoUvPZAnqsxoF15JyT7WAQVozSH9jpKIvjFpERiPs1xiNDGT", true);
                            editorPro.apply();
                            editorEnvato.putBoolean("is_extended", xAated);
                            editorEnvato.apply();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            if (!REQUIRED_KEYS_API.isEmpty()) {
                                REQUIRED_KEYS_API.clear();
                                REQUIRED_KEYS_API = Arrays.asList(
                                        "vnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16TvnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16T",
                                        "[icIDAMatLzF%0E)+jR'_6U~hcK7q}]hgDAaXpp1OvvqNG4u2M[icIDAMatLzF%0E)+jR'_6U~hcK7q}]hgDAaXpp1OvvqNG4u2M",
                                        "ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1",
                                        "qypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSoqypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSo",
                                        ",4e5j9e(Zfg}O_wfc3U]=O3Neol}Q~~Z7%o)9je{6N#(21@n;O,4e5j9e(Zfg}O_wfc3U]=O3Neol}Q~~Z7%o)9je{6N#(21@n;O",
                                        "545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G",
                                        "94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K",
                                        "2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k",
                                        "VVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWfVVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWf",
                                        "RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1",
                                        "QCU7vHHCAnb#4'lcyV2ks5DhbWkKnEITKks2RssijmdNBi8OtLQCU7vHHCAnb#4'lcyV2ks5DhbWkKnEITKks2RssijmdNBi8OtL",
                                        "WEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jAWEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jA",
                                        "+ufU!NMW$$~AJp.NC.{vB)Y=SqSc;Yt_$T7D;@E(VSK^XhHZZx+ufU!NMW$$~AJp.NC.{vB)Y=SqSc;Yt_$T7D;@E(VSK^XhHZZx",
                                        "UMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlmUMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlm",
                                        "P7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1QznP7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1Qzn",
                                        "InYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwfInYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwf",
                                        "DH0DzIb}aF;ZB0umdaPSA&S_y&d7eQ-4qrNY+^S4oLPzJubiVcDH0DzIb}aF;ZB0umdaPSA&S_y&d7eQ-4qrNY+^S4oLPzJubiVc",
                                        "UNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoyUNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoy",
                                        "HS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1wHS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1w",
                                        "4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU",
                                        "vnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16TvnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16T",
                                        "0Bd2q0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4VfWkqZ0Bd2q0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4VfWkqZ",
                                        "ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1",
                                        "qypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSoqypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSo",
                                        "9laqaAdpf6z2evcCmGsVosZv5hnx2AwKfs25hiqz37fwbu33Ti9laqaAdpf6z2evcCmGsVosZv5hnx2AwKfs25hiqz37fwbu33Ti",
                                        "545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G",
                                        "94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K",
                                        "2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k",
                                        "VVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWfVVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWf",
                                        "RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1",
                                        "lRflt8A3wliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZsnnPlRflt8A3wliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZsnnP",
                                        "WEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jAWEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jA",
                                        "Ad3tU4rrn5FGe1mUIs0gXqxK26eTzdwf1QYtKQ2msXgNbIdMW3Ad3tU4rrn5FGe1mUIs0gXqxK26eTzdwf1QYtKQ2msXgNbIdMW3",
                                        "UMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlmUMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlm",
                                        "P7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1QznP7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1Qzn",
                                        "InYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwfInYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwf",
                                        "CQ1HJQj2bksX7FZ4VOpSRzjKj5RxHGctHq7ztMOUZggfQRozVYCQ1HJQj2bksX7FZ4VOpSRzjKj5RxHGctHq7ztMOUZggfQRozVY",
                                        "UNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoyUNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoy",
                                        "HS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1wHS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1w",
                                        "4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU"
                                );
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return "1";
            }
            // No-request path. verifyStatus is set to "1" and message is still "", so
            // onPostExecute calls onError("") even though no server check took place.
            verifyStatus = "1";
            return "1";
        } catch (Exception ignored) {}
        return "1";
    }

    /**
     * Maps the result and the fields to one listener call. A null result and any result other than
     * "1" both give onError with an empty message. A "1" result defers to verifyStatus and passes
     * the stored message on failure.
     */
    @Override
    public void onPostExecute(String s) {
        if(s == null){
            listener.onError("");
        }else if("1".equals(s)){
            // a status other than "1" counts as connected
            if(!"1".equals(verifyStatus)){
                listener.onConnected();
            }else {
                // message holds whichever text was written last: the MSG of the final array entry,
                // a resource string from a failed identifier check, or "" when no reply was
                // parsed.
                listener.onError(message);
            }
        }else {
            listener.onError("");
        }
    }

}
