/*
 * Holds an event's type string and payload. Both stay null until set, so the one-argument
 * constructor suits signals that carry no data.
 */
package com.raldarel.kds.base;

/**
 * EventBus事件：eventType区分事件类型，data携带数据
 */
public class BaseEvent<T> {
    private String eventType;
    private T data;

    public BaseEvent() {
    }

    public BaseEvent(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
