/*
 * Stand-in for the Baidu map SDK's RouteParaOption (there is no map renderer here, nor its online
 * map service): the start and end of a route by name, and the transit strategy.
 */
package com.baidu.mapapi.utils.route;

public class RouteParaOption {
    public enum EBusStrategyType {
        bus_recommend_way
    }

    String startName;
    String endName;
    EBusStrategyType busStrategyType = EBusStrategyType.bus_recommend_way;

    public RouteParaOption() {
    }

    public RouteParaOption startName(String startName) {
        this.startName = startName;
        return this;
    }

    public RouteParaOption endName(String endName) {
        this.endName = endName;
        return this;
    }

    public RouteParaOption busStrategyType(EBusStrategyType type) {
        this.busStrategyType = type;
        return this;
    }
}
