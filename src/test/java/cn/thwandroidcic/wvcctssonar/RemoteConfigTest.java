package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.analytics.report.ApiConfigBundle;
import app.analytics.report.ApiResponse;
import app.analytics.report.OnlineConfig;
import app.analytics.report.TaskDataResponse;
import app.analytics.report.network.JsonDecryptInterceptor;
import app.codec.StringDecoder;
import backend.Backend;
import java.security.NoSuchAlgorithmException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the remote config (J33). Its fetch (TaskDataResponse.run, which OlCfgUpdateWork starts through
 * AuthManager.update) stops before its request, at the inline key loop of its first parameter. The config's ad
 * switches (app.ad.status.AdStatusObserver) are registered only once the user's consent is given, which no code of
 * this copy sets.
 * Job: the decrypt interceptor on a backend answer. The config service's client (OnlineConfig.apiService, asked here
 * by hand) passes each answer through JsonDecryptInterceptor: a plain answer reaches the model as it came; an answer
 * with encrypted data goes to ResponseDecryptor, whose cipher is a hidden string.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
  private final String backendBefore = System.getProperty(Backend.PROPERTY);

  @After public void tearDown() {
    if (backendBefore == null) System.clearProperty(Backend.PROPERTY); else System.setProperty(Backend.PROPERTY, backendBefore);
  }

  @Test
  public void remoteConfigFetchStopsAtItsHiddenKey() {
    ArrayIndexOutOfBoundsException stop = assertThrows(ArrayIndexOutOfBoundsException.class,
        () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> new TaskDataResponse().run(next)));
    assertEquals(TaskDataResponse.class.getName(), stop.getStackTrace()[0].getClassName());
  }

  @Test
  public void configAnswerPassesTheDecryptInterceptor() {
    Backend backend = Backend.start();
    System.setProperty(Backend.PROPERTY, backend.baseUrl());
    ApiResponse<ApiConfigBundle> answer = OnlineConfig.INSTANCE.getApiService().getAppConfig("app").blockingFirst();
    assertEquals(200, answer.getCode());
    assertEquals("1", answer.getData().getParams().get("adsEnabled"));
  }

  @Test
  public void encryptedAnswerStopsAtTheHiddenCipher() {
    // the answer's encrypted-data keys are hidden strings: their decoder tokens stand in
    String answer = "{\"" + StringDecoder.token(new byte[0], 150) + "\":1,\""
        + StringDecoder.token(new byte[0], 215) + "\":\"c2VjcmV0\"}";
    assertThrows(NoSuchAlgorithmException.class, () -> new JsonDecryptInterceptor().decryptBody(answer));
  }
}
