package javalab.di.web;

/**
 * 메인 서블릿을 표시하기 위한 마커 인터페이스
 */
public interface MainServlet {
}
