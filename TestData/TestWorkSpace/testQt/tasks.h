#ifndef TASKS_H
#define TASKS_H
#endif
