package javalab.di;

import java.util.Map;

import javalab.di.web.Controller;

/**
 * 스프링 애플리케이션 컨텍스트처럼 컴포넌트를 저장하고 조회하는 역할을 한다.
 * - 웹 컨트롤러는 Map에서 관리되며 매핑될 url을 키로한다.
 */
public interface ApplicationContext {
    /**
     * 애플리케이션에 사용되는 컴포넌트들을 생성하여 컨텍스트에 저장한다.
     */
    void createComponents();

    /**
     * 컨트롤러 등에서 컴포넌트 의존성을 해결하고자 할 때 호출한다.
     * @param clazz  의존성을 해결하고 싶은 클래스
     * @return 필드에 주입될 컴포넌트
     * @param <T> 컴포넌트 타입
     */
    <T> T getComponent(Class<T> clazz);

    /**
     * 전체 컨트롤러 목록을 조회한다.
     * @return url을 키로 하는 컨트롤러 클래스 Map
     */
    Map<String, Class<Controller>> getControllers();
}
