package javalab.di.web;

import javalab.di.Component;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 웹 컨트롤러를 위한 인터페이스
 */
public interface Controller extends Component {
    /**
     * 컨트롤러는 반드시 구현해야한다.
     * 클라이언트의 HTTP 요청을 처리하는 기능을 한다.
     * @param req HttpServletRequest
     * @param resp HttpServletResponse
     */
    void handle(HttpServletRequest req, HttpServletResponse resp);
}
