/*
 * Opens a plain HTTP connection to a public site and reads the Date header through
 * URLConnection.getDate. It stores the value in NetTimeManager.serverTime. getDate yields 0 when
 * the header is missing, and that 0 is stored too. I/O failures are only logged and leave the
 * previous value in place.
 */
package app.report.kafka;

import android.util.Log;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class NetTimeSync implements Runnable {
    public final  NetTimeManager manager;
    public NetTimeSync(NetTimeManager manager){
        this.manager = manager;
    }
    @Override
    public void run() {
        Log.i("tj-kafka", "NetTimeUtils");
        try {
            URL url = new URL("http://www.baidu.com");// 取得资源对象
            URLConnection uc = url.openConnection();// 生成连接对象
            uc.connect(); // 发出连接
            long ld = uc.getDate(); // 取得网站日期时间

            manager.serverTime = ld;

            Log.i("tj-kafka", "nettime ："+ld);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
