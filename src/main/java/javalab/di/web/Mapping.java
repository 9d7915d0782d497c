package javalab.di.web;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 핸들러에 url을 매핑하기 위한 어노테이션이다.
 * 예)
 * <pre>{@code
 * @Mapping(url="/test")
 * public class TestController implements Controller {
 *     @Override
 *     public void handle(HttpServletRequest req, HttpServletResponse resp) {
 *         // 요청 처리
 *     }
 * }
 * }</pre>
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mapping {
    /**
     * Optional because of the default; RUNTIME retention keeps this value readable through
     * reflection at run time.
     */
    String url() default "";
}
