/*
 * Interface declaring two int-returning methods and one method that takes a VolleyError and may
 * throw VolleyError.
 */
package unnamed;

import com.android.volley.VolleyError;

/**
 * 요청 오류를 처리하는 정책 인터페이스.
 */
public interface x6 {
    public int a();

    /**
     * @param error 마지막 시도의 오류
     */
    public void b(VolleyError error) throws VolleyError;

    public int c();
}
