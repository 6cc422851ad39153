/*
 * Builds an IM UserSig on the device. An HMAC-SHA256 is computed over the user id, app id, issue
 * time and lifetime, then placed in a JSON document that repeats those same fields. That document
 * is zlib-compressed and encoded with a URL-safe Base64 variant. genTestUserSig supplies the class
 * constants, and the two private helpers produce the hash and the final encoding.
 */
package com.tencent.qcloud.tuicore;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 在客户端计算 IM 的 UserSig（TLS 2.0 签名：HMAC-SHA256 + JSON + zlib + URL 安全 Base64）。
 * SDKAPPID 与 SECRETKEY 是占位值；正式环境应由服务端签发，不能把密钥放进 App。
 */
public class GenerateUserSig {
    public static final int SDKAPPID = 0;
    /** 签名有效期（秒）：7 天 */
    private static final int EXPIRETIME = 604800;
    private static final String SECRETKEY = "placeholder-secret-key";

    public static String genTestUserSig(String userId) {
        return genTLSSignature(SDKAPPID, userId, EXPIRETIME, SECRETKEY);
    }

    private static String genTLSSignature(long sdkappid, String userId, long expire, String priKeyContent) {
        // Issue time in whole seconds; the same value goes into both TLS.time and the signed text,
        // so the two always agree.
        long currTime = System.currentTimeMillis() / 1000;
        JSONObject sigDoc = new JSONObject();
        try {
            sigDoc.put("TLS.ver", "2.0");
            sigDoc.put("TLS.identifier", userId);
            sigDoc.put("TLS.sdkappid", sdkappid);
            sigDoc.put("TLS.expire", expire);
            sigDoc.put("TLS.time", currTime);
            sigDoc.put("TLS.sig", hmacsha256(sdkappid, userId, currTime, expire, priKeyContent));
        } catch (JSONException e) {
            // A JSON failure returns an empty string in place of a signature.
            return "";
        }
        Deflater compressor = new Deflater();
        compressor.setInput(sigDoc.toString().getBytes(StandardCharsets.UTF_8));
        compressor.finish();
        byte[] buffer = new byte[2048];
        int length = compressor.deflate(buffer);
        compressor.end();
        return base64UrlEncode(Arrays.copyOfRange(buffer, 0, length));
    }

    private static String hmacsha256(long sdkappid, String identifier, long currTime, long expire, String key) {
        // Each field is written as name:value plus a newline in this fixed order; changing the
        // order, names or separators changes the resulting hash.
        String content = "TLS.identifier:" + identifier + "\n"
                + "TLS.sdkappid:" + sdkappid + "\n"
                + "TLS.time:" + currTime + "\n"
                + "TLS.expire:" + expire + "\n";
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] hash = mac.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    private static String base64UrlEncode(byte[] input) {
        String base64 = Base64.encodeToString(input, Base64.NO_WRAP);
        // Replaces the three characters that are unsafe in URLs: '+' becomes '*', '/' becomes '-'
        // and '=' becomes '_'; NO_WRAP has already kept line breaks out.
        return base64.replace('+', '*').replace('/', '-').replace('=', '_');
    }
}
