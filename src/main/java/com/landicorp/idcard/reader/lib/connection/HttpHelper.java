/*
 * Sends a request body over an HttpURLConnection and wraps the outcome in an HttpResData. httpGet
 * sets up the connection, writes postData, and reads the body through getResponse only when the
 * status is 200. The result code is "0000" on success. It is "E003" for a non-200 status, an
 * unreadable body, a malformed URL or an IOException.
 */
package com.landicorp.idcard.reader.lib.connection;

import com.landicorp.android.eptapi.utils.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpHelper {
    /**
     * In milliseconds, applied separately to connecting and to each blocking read.
     */
    public static final int TIMEOUT = 30000;//30s
    private static final String DEBUG_TAG = "HttpHelper";


    /**
     * GET请求，POST提交数据
     */
    public static HttpResData httpGet(String urlString, String postData) {
        //此处有网络访问
        try {
            URL url = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            //1. 设置请求方式,请求超时信息
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("GET");//以GET方式处理
            //2. 设置用户端信息
            connection.setRequestProperty("connection", "Keep-Alive");
            connection.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
            connection.setRequestProperty("Charsert", "UTF-8");
            connection.setRequestProperty("Content-Type", "text/html");
            //3. 设置连接超时信息
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);   //设置通过打开的连接读取的超时时间

            //4. 向网络写数据
            OutputStream out = connection.getOutputStream();
            // getBytes uses the platform default charset, and a null postData throws a
            // NullPointerException that is not caught here but escapes to the caller.
            ByteArrayInputStream in = new ByteArrayInputStream(postData.getBytes());

            // Copies in 1024-byte chunks, so a 2500-byte body is written as 1024, 1024 and 452
            // bytes.
            byte[] buff = new byte[1024];
            int size = -1;
            while ((size = in.read(buff)) != -1) {
                out.write(buff, 0, size);
            }
            in.close();
            out.flush();
            out.close();


            //5. 获得返回的结果
            String resStr = null;
            // Starts as success and is overwritten with E003 on a non-200 status or a null body.
            String resCode = "0000";
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                InputStream resIn = connection.getInputStream();
                resStr = getResponse(resIn);
                resIn.close();
                if (resStr == null) {
                    resCode = "E003";
                }
            } else {
                Log.e(DEBUG_TAG, "网络请求失败:" + code);
                resCode = "E003";
            }
            connection.disconnect();
            return new HttpResData(resCode, resStr);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after one of the caught exceptions, and returns E003 with no data.
        return new HttpResData("E003");
    }

    //读取输入流，返回计算后的字符串数据
    private static String getResponse(InputStream in) {
        // Buffers the whole stream in memory and decodes it with the default charset. It returns
        // null on a read IOException, which httpGet turns into E003; a failure to close is only
        // logged.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int size = -1;
        byte[] buff = new byte[1024];
        try {
            while ((size = in.read(buff)) != -1) {
                out.write(buff, 0, size);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toString();
    }
}
